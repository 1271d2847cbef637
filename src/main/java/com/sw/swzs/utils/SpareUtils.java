/*
 * Declares a final class with no fields or methods, so it has no behavior.
 */
package com.sw.swzs.utils;

public final class SpareUtils {
}
