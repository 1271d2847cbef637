package com.talnobex;

/**
 * Stand-in for the SDK shell's shaded fastjson type casts: the served fastjson casts.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Boolean castToBoolean(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToBoolean(value);
    }
}
