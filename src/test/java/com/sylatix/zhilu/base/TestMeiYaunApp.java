package com.sylatix.zhilu.base;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app under test (robolectric.properties). Robolectric clears the main looper between tests,
 * which can drop ButterKnife's pending "taps enabled again" message; each test starts with taps on.
 */
public class TestMeiYaunApp extends MeiYaunApp implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
