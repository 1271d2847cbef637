package com.elravo.baseutil;

import java.util.Collection;

/**
 * Stand-in for the Noah SDK's collection helper.
 */
public class CollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
