package com.zb.sdk;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

/**
 * 包装原始 Instrumentation，将 newActivity() 转发给它。
 */
public class InstrumentationWrapper extends Instrumentation {

    /**
     * Only newActivity is forwarded to this instance. Every other call runs Instrumentation's own
     * implementation.
     */
    public Instrumentation baseInstrumentation;

    public InstrumentationWrapper(Instrumentation base) {
        this.baseInstrumentation = base;
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return baseInstrumentation.newActivity(cl, className, intent);
    }

}
