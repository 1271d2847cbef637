// Stand-in for the Qumeng ad SDK (com.qumeng.advlib), which no registry serves: what device data
// the app lets the SDK use.
package com.qumeng.advlib.core;

public abstract class QMCustomControl {
    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getOaid() {
        return "";
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}
