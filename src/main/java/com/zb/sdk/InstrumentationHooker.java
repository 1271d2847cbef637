package com.zb.sdk;

import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Puts InstrumentationWrapper in front of the process's Instrumentation, once.
 */
public class InstrumentationHooker {

    public static void hookInstrumentation() throws Exception {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Method current = threadClass.getDeclaredMethod("currentActivityThread");
        current.setAccessible(true);
        Object thread = current.invoke(null);
        Field field = threadClass.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        Instrumentation base = (Instrumentation) field.get(thread);
        if (base != null && !(base instanceof InstrumentationWrapper)) {
            field.set(thread, new InstrumentationWrapper(base));
        }
    }
}
