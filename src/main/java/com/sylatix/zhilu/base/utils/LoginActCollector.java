/*
 * Static list of screens that finishAll closes at once, skipping any already finishing, then
 * clears so later screens start a fresh group.
 */
package com.sylatix.zhilu.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens closed together on logout or account cancellation.
 */
public class LoginActCollector {

    /**
     * Holds references to the added screens until finishAll clears the list.
     */
    private static final List<Activity> activities = new ArrayList<>();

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
