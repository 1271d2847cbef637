/*
 * Receives a version string on success, or a bare failure notice.
 */
package com.zb.sdk.api;

public interface ZbVersionCheckListener {
    void checkVersion(String version);

    void checkVersionFail();
}
