/*
 * Answers whether the download, play and activity-task features are on. When overrideActive is
 * set, download and play both return overrideValue; otherwise each needs its flag (index 2 or 3)
 * equal to 1 and a non-empty id in the initializer config.
 */
package com.zb.sdk;

public class SdkSwitch extends FeatureSwitches {

    public static boolean isDownloadEnabled() {
        if (overrideActive) {
            return overrideValue;
        }
        return enabledFlags.get(2) == 1 && SdkInitializer2.getInstance().getConfig() != null
                && !StringUtils2.isEmpty(SdkInitializer2.getInstance().getConfig().downloadId);
    }

    public static boolean isPlayEnabled() {
        if (overrideActive) {
            return overrideValue;
        }
        return enabledFlags.get(3) == 1 && SdkInitializer2.getInstance().getConfig() != null
                && !StringUtils2.isEmpty(SdkInitializer2.getInstance().getConfig().playId);
    }

    public static boolean isActivityTaskEnabled() {
        return MediaFunctionConfig.getFunctionSwitch("sdk_activity_task") > 0;
    }
}
