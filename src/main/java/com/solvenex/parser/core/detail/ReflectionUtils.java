package com.solvenex.parser.core.detail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Field reads and method calls by name on the ad networks' objects, for the detail gatherers.
 */
public class ReflectionUtils {

    /** The value of the field of that name, searched in the object's class and its superclasses; null if none. */
    public static Object getByFieldName(Object source, String name) {
        return source == null ? null : FieldObject.newFieldObject(source).getByFieldName(name).from;
    }

    /** The value of the field of that name declared in the object's own class; null if none. */
    public static Object getField(Object source, String name) {
        if (source == null) {
            return null;
        }
        try {
            Field field = source.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(source);
        } catch (Exception e) {
            return null;
        }
    }

    /** Calls the method of that name without arguments, whatever its access, in the class or a superclass. */
    public static Object invokeMethodAll(Object target, String name) throws Exception {
        for (Class<?> clz = target.getClass(); clz != null; clz = clz.getSuperclass()) {
            for (Method method : clz.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 0) {
                    method.setAccessible(true);
                    return method.invoke(target);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
