package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: the app that an ad promotes. */
public abstract class CMCAdAppInfo {
    public String getAppName() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppPermissonUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getDownloadCount() {
        return null;
    }

    public long getAppSize() {
        return 0;
    }
}
