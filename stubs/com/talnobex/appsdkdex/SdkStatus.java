package com.talnobex.appsdkdex;

/**
 * Stand-in for the SDK shell's start states.
 */
public enum SdkStatus {
    UNINITIALIZED, INITIALIZED
}
