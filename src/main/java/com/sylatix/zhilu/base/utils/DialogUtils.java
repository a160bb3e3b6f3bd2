package com.sylatix.zhilu.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.sylatix.zhilu.R;

/**
 * The one loading dialog, shown around a request and closed when it answers.
 */
public class DialogUtils {

    private static Dialog dialog;

    /**
     * Shows the loading dialog over the given screen; a context that is not a live Activity
     * shows nothing.
     */
    public static void showDialogMenu(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        closeDialogMenu();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Closes the loading dialog if one is shown.
     */
    public static void closeDialogMenu() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its screen is already gone
            }
            dialog = null;
        }
    }
}
