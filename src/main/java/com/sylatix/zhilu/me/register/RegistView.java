/*
 * Lets the presenter obtain the Activity backing the registration screen.
 */
package com.sylatix.zhilu.me.register;

import android.app.Activity;

public interface RegistView {
    Activity getActivity();
}
