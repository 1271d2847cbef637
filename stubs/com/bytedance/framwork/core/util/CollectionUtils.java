package com.bytedance.framwork.core.util;

import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for the monitor SDK's collection helper.
 */
public class CollectionUtils {
    public interface BiPredicate<A, B> {
        boolean test(A a, B b);
    }

    /**
     * Removes every element that matches the key.
     */
    public static <A, B> void removeMatching(Collection<A> collection, B key, BiPredicate<A, B> predicate) {
        for (Iterator<A> it = collection.iterator(); it.hasNext(); ) {
            if (predicate.test(it.next(), key)) {
                it.remove();
            }
        }
    }
}
