/*
 * Lets presenters reach the hosting Activity without depending on a concrete screen class.
 */
package com.sylatix.zhilu.comm.fragment;

import android.app.Activity;

public interface CommunityView {
    public Activity getActivity();
}
