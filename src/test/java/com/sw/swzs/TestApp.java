package com.sw.swzs;

import com.zb.sdk.InstrumentationWrapper;

import org.robolectric.util.ReflectionHelpers;

/**
 * The App as every test starts it (robolectric.properties): App's own start, then the test runner's
 * Instrumentation is given back. App's start runs ZbSdk.preInit, which puts the zb SDK's wrapper in front
 * of the process Instrumentation, and Robolectric's teardown cannot finish a test through that wrapper.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        unhookInstrumentation();
    }

    public static void unhookInstrumentation() {
        Object thread = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(TestApp.class.getClassLoader(), "android.app.ActivityThread"), "currentActivityThread");
        Object instrumentation = ReflectionHelpers.getField(thread, "mInstrumentation");
        if (instrumentation instanceof InstrumentationWrapper) {
            ReflectionHelpers.setField(thread, "mInstrumentation", ((InstrumentationWrapper) instrumentation).baseInstrumentation);
        }
    }
}
