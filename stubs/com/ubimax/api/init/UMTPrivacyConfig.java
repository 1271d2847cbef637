package com.ubimax.api.init;

import android.location.Location;

import java.util.List;

/** Stand-in for the UMT (ubimax) ad SDK: the app's privacy answers; by default nothing is shared. */
public class UMTPrivacyConfig {
    public List<String> getAppList() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean canPersonalRecommend() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public boolean isCanUseMacAddress() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean canReadInstalledPackages() {
        return false;
    }

    public boolean isCanUseOaid() {
        return false;
    }
}
