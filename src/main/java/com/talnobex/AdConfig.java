package com.talnobex;

/**
 * The ad settings the SDK shell was started with.
 */
public class AdConfig {
}
