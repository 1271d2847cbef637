package com.ralnevan.insight;

/**
 * Stand-in for the crash SDK's crash types that the reporters name.
 */
public enum CrashType {
    LAUNCH, NATIVE, EXIT
}
