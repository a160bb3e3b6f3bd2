package com.sylatix.zhilu.base.utils;

/**
 * Text checks.
 */
public class TextUitls {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
