/*
 * The two gradient shapes, linear and radial.
 */
package com.zb.sdk;

public enum GradientType {
    LINEAR,
    RADIAL
}
