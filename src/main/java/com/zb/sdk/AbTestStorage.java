/*
 * Saves the A/B test string under key "app_ab" in KeyValueStore and reads it back, returning an
 * empty string when the read throws.
 */
package com.zb.sdk;

public class AbTestStorage {

    public static void setAbTest(String abTest) {
        KeyValueStore.putValue(SdkCore.getContext(), "app_ab", abTest);
    }

    public static String getAbTest() {
        String abTest = "";
        try {
            abTest = KeyValueStore.getValue(SdkCore.getContext(), "app_ab", "");
        } catch (Throwable e) {
        }

        return abTest;
    }
}
