/*
 * Calls static methods by reflection and turns every failure into null. Because of that, a caller
 * cannot tell a failed lookup or call apart from a method that really returned null.
 */
package com.zb.sdk;

import java.lang.reflect.Method;

/**
 * 反射
 */
public class ReflectUtil {

    /**
     * Loads the class by name, then invokes its no-argument static method. A missing class also
     * yields null.
     */
    public Object invokeStaticByName(String className, String methodName) {
        try {
            Class<?> clazz = Class.forName(className);
            return invokeStaticNoArgs(clazz, methodName);
        } catch (Throwable t) {
            return null;
        }
    }

    public Object invokeStaticNoArgs(Class<?> clazz, String methodName) {
        try {
            // getDeclaredMethod only sees methods declared by clazz itself, not inherited ones.
            // Invoking with a null receiver only works for static methods.
            Method method = clazz.getDeclaredMethod(methodName);
            return method.invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public Object invokeStaticWithArgs(Class<?> clazz, String methodName,
                                       Class<?>[] paramTypes, Object[] args) {
        try {
            // paramTypes must exactly match the declared signature, and args must line up with
            // them in order.
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            return method.invoke(null, args);
        } catch (Throwable t) {
            return null;
        }
    }
}
