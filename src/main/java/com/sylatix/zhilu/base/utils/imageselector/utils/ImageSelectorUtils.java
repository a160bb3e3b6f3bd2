package com.sylatix.zhilu.base.utils.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.sylatix.zhilu.base.utils.imageselector.ImageSelectorActivity;

/**
 * Opens the photo picker; the paths come back in onActivityResult as "select_result".
 */
public class ImageSelectorUtils {

    /**
     * showCamera: the picker offers no camera entry, so it is not used.
     */
    public static void openPhoto(Activity activity, int requestCode, boolean showCamera, int maxCount) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
