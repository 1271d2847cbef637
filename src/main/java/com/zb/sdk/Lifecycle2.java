package com.zb.sdk;

/**
 * The keyboard listener that a BarConfig carries (barKeyboardListener).
 */
public interface Lifecycle2 {
}
