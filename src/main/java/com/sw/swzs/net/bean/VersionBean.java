/*
 * Describes a version check result: whether an update exists and whether it is forced, the version
 * id, code and name, a download url, a description, an MD5 value, a cid and an app id. Getters and
 * setters pass values straight through. toString joins StringFog pieces with every field.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

public class VersionBean implements Serializable {

    /**
     * appId is the only boxed field, so it alone can be null, while the int flags read 0 when
     * absent.
     */
    private Integer appId;
    /**
     * isUpdate and isForceUpdate are ints, not booleans, and the bean does not limit them to 0 and
     * 1.
     */
    private int isUpdate;
    private String packageName;
    private int versionId;
    /**
     * versionCode is an int, so comparing two codes is a plain integer compare, unlike
     * versionName, which is text.
     */
    private int versionCode;
    private String versionName;
    private int isForceUpdate;
    private String appDownUrl;
    private String desc;
    /**
     * appMd5 is kept as text, and nothing here computes or checks a digest of a download.
     */
    private String appMd5;
    private String cid;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getAppDownUrl() {
        return appDownUrl;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    @Override
    public String toString() {
        // String fields get a trailing quote and int fields do not. appId comes last although it
        // is declared first, and null strings print as null.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isUpdate
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + packageName + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionId
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionCode
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionName + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isForceUpdate
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appDownUrl + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + desc + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appMd5 + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + cid + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appId + "}";
    }
}
