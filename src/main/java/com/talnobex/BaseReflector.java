package com.talnobex;

import java.lang.reflect.Field;

/**
 * Looks up one hidden class and field of the platform by reflection.
 */
public abstract class BaseReflector {
    public abstract Field getTargetField();

    public abstract Class<?> getTargetClass();
}
