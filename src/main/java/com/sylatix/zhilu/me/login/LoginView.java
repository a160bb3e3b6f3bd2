/*
 * Gives the presenter the Activity that login requests run against.
 */
package com.sylatix.zhilu.me.login;

import android.app.Activity;

public interface LoginView {

    Activity getActivity();
}
