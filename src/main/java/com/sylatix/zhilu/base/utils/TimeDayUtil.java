package com.sylatix.zhilu.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time for the live-push window check.
 */
public class TimeDayUtil {

    /**
     * Now, in ms.
     */
    public static long getCurrTime() {
        return System.currentTimeMillis();
    }

    /**
     * The time in ms as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimer(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
