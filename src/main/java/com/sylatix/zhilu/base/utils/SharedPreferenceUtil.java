/*
 * Each read and write opens the private zhilu_config file by name, so values are shared by every
 * caller whatever context it passes. The overloads choose string or boolean storage from the type
 * of the default or value.
 */
package com.sylatix.zhilu.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String and boolean values in the app's one preferences file.
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "zhilu_config";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the new value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
