// Stand-in for the Qumeng ad SDK (com.qumeng.advlib), which no registry serves: the app behind a
// download ad.
package com.qumeng.advlib.core;

public interface AppInformation {
    String getDevelopers();

    String getPermissionProtocolUrl();

    String getPrivacyProtocolUrl();

    String getAppVersion();

    String getFunctionDescUrl();
}
