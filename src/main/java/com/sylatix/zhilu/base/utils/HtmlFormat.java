package com.sylatix.zhilu.base.utils;

/**
 * Wraps an HTML fragment for a WebView: fits the screen width and scales images down.
 */
public class HtmlFormat {

    public static String getNewContent(String htmltext) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + htmltext + "</body></html>";
    }
}
