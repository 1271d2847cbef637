/*
 * Single-method callback that tests a pair of float values and returns a boolean.
 */
package com.zb.sdk;

public interface FloatPairPredicate {
	boolean test(float f, float f2);
}
