/*
 * Runs at process start: keeps the application context in a static field for code without its own
 * context, then initializes the Tiny image compressor.
 */
package com.sylatix.zhilu.base;

import android.app.Application;
import android.content.Context;

import com.zxy.tiny.Tiny;

/**
 * 功能描述：应用入口，保存全局上下文并初始化图片压缩
 */
public class MeiYaunApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Tiny.getInstance().init(this);
    }
}
