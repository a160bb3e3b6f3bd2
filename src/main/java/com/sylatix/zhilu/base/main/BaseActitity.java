/*
 * Base class for the app's screens, adding a helper that opens another screen with the platform
 * slide animation.
 */
package com.sylatix.zhilu.base.main;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 功能描述：页面基类
 */
public class BaseActitity extends AppCompatActivity {

    /**
     * 打开目标页面（已在栈中的页面会回到栈顶），向左滑入
     */
    public void Move_Left(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        // Clear-top finishes the screens above an existing instance, and single-top then reuses
        // that instance instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
