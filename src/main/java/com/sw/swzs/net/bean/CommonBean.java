/*
 * Pairs a key with its setting value as two Strings, both null until set, with no checks on
 * either.
 */
package com.sw.swzs.net.bean;

public class CommonBean {
    private String key;
    private String settingVal;

    public String getKey() {
        return this.key;
    }

    public String getSettingVal() {
        return this.settingVal;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSettingVal(String settingVal) {
        this.settingVal = settingVal;
    }
}
