package com.ralnevan.insight;

/**
 * Stand-in for the crash SDK's key of the running configuration: the app id given to init.
 */
public class KeyProvider {
    public static Object getCurrentKey() {
        return InsightConfig.appId;
    }
}
