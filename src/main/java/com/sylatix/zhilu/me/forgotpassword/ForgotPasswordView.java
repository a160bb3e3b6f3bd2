/*
 * Lets the presenter get the activity that the model uses for toasts and the request.
 */
package com.sylatix.zhilu.me.forgotpassword;

import android.app.Activity;

public interface ForgotPasswordView {
    Activity getActivity();

}
