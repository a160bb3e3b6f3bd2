/*
 * Lets the presenter get the hosting activity without depending on its class.
 */
package com.sylatix.zhilu.me.resetpassword;

import android.app.Activity;

public interface ResetPasswordView {
    Activity getActivity();
}
