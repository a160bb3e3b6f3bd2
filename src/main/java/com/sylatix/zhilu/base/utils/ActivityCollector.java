/*
 * Keeps a static list of registered screens and finishes them together, skipping any already
 * finishing, then empties the list for the next flow.
 */
package com.sylatix.zhilu.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens of the password-reset flow, closed together once the reset succeeds.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Duplicates are kept; the second entry is skipped in finishAll because that screen is already
     * finishing by then.
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
