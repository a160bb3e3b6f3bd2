package com.sylatix.zhilu.base.utils;

/**
 * Input validation.
 */
public class YanZhengUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
