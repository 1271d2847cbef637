package com.talnobex;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the SDK shell's shaded fastjson property description: its name and class, and whether
 * it is set through its field or its method and is a collection to merge into.
 */
public class PropertyInfo {
    public final String name;
    public final Class<?> propertyClass;
    public final Field field;
    public final Method method;
    public final boolean useField;
    public final boolean isCollection;

    public PropertyInfo(String name, Class<?> propertyClass, Field field, Method method) {
        this.name = name;
        this.propertyClass = propertyClass;
        this.field = field;
        this.method = method;
        this.useField = method == null;
        this.isCollection = java.util.Collection.class.isAssignableFrom(propertyClass)
                || java.util.Map.class.isAssignableFrom(propertyClass);
        if (field != null) {
            field.setAccessible(true);
        }
    }
}
