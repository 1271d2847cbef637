/*
 * Carries SDK setup values: app identity, a user identifier, seven data dimension strings, seven
 * control strings, a download link, share data, an extra map, and splash and dialog activity
 * lists. Values are gathered on the nested Builder through chained setters, and build() copies
 * them field by field into a new config object. Neither class checks or copies anything, so lists
 * and the map are held by reference. The Builder's userId becomes mediaAppUserId on the config;
 * every other field keeps its name.
 */
package com.zb.sdk.model;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and can also be assigned directly, without the Builder. Getters return the
 * stored value with no default, so any field never set reads as null.
 */
public class ZbConfig {
    public String appId;

    public String appKey;

    public String mediaAppUserId;//用户唯一标识

    public String dataDimensionA;//数据维度A
    public String dataDimensionB;//数据维度B
    public String dataDimensionC;//数据维度C
    public String dataDimensionD;//数据维度D
    public String dataDimensionE;//数据维度E
    public String dataDimensionF;//数据维度F
    public String dataDimensionG;//数据维度G

    public String controlA; // 控制位A
    public String controlB; // 控制位B
    public String controlC; // 控制位C
    public String controlD; // 控制位D
    public String controlE; // 控制位E
    public String controlF; // 控制位F
    public String controlG; // 控制位G

    public String mediaPackageDownloadUrl;// 应用下载链接

    /**
     * Free-form map; getExtra returns this same instance, so changes a caller makes to it are
     * visible through the config.
     */
    public Map<String, Object> extra;

    public String shareParameters;// 分享数据

    /**
     * canSplash and limitSplash are set together only by Builder.splashConfig, and either may be
     * null.
     */
    public List<String> canSplash;
    public List<String> limitSplash;

    /**
     * When set through dialogShow this is an Arrays.asList view, which is fixed-size: add or
     * remove on it throws UnsupportedOperationException.
     */
    public List<String> dialogShowActivity;

    public Map<String, Object> getExtra() {
        return extra;
    }

    /**
     * The getter is spelled getAppID while the field is appId.
     */
    public String getAppID() {
        return appId;
    }

    public String getMediaAppUserId() {
        return mediaAppUserId;
    }

    public String getShareParameters() {
        return shareParameters;
    }

    public String getMediaPackageDownloadUrl() {
        return mediaPackageDownloadUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public List<String> getCanSplash() {
        return canSplash;
    }

    public List<String> getLimitSplash() {
        return limitSplash;
    }

    public String getDataDimensionA() {
        return dataDimensionA;
    }

    public String getDataDimensionB() {
        return dataDimensionB;
    }

    public String getDataDimensionC() {
        return dataDimensionC;
    }

    public String getDataDimensionD() {
        return dataDimensionD;
    }

    public String getDataDimensionE() {
        return dataDimensionE;
    }

    public String getDataDimensionF() {
        return dataDimensionF;
    }

    public String getDataDimensionG() {
        return dataDimensionG;
    }

    public String getControlA() {
        return controlA;
    }

    public String getControlB() {
        return controlB;
    }

    public String getControlC() {
        return controlC;
    }

    public String getControlD() {
        return controlD;
    }

    public String getControlE() {
        return controlE;
    }

    public String getControlF() {
        return controlF;
    }

    public String getControlG() {
        return controlG;
    }

    public List<String> getDialogShowActivity() {
        return dialogShowActivity;
    }

    /**
     * Mutable staging object whose fields are public as well as settable through chained methods.
     * It can be reused: each build() makes a new ZbConfig from the current values, but configs
     * built from one Builder share the same list and map references.
     */
    public static class Builder {
        /**
         * Copied into ZbConfig.mediaAppUserId by build().
         */
        public String userId;

        public String appKey;

        public String appId;

        public String shareParameters;

        public String dataDimensionA;//数据维度A
        public String dataDimensionB;//数据维度B
        public String dataDimensionC;//数据维度C
        public String dataDimensionD;//数据维度D
        public String dataDimensionE;//数据维度E
        public String dataDimensionF;//数据维度F
        public String dataDimensionG;//数据维度G

        public String controlA; // 控制位A
        public String controlB; // 控制位B
        public String controlC; // 控制位C
        public String controlD; // 控制位D
        public String controlE; // 控制位E
        public String controlF; // 控制位F
        public String controlG; // 控制位G

        public String mediaPackageDownloadUrl;// 应用下载链接

        public List<String> canSplash;
        public List<String> limitSplash;

        public List<String> dialogShowActivity;

        public Map<String, Object> extra;

        /**
         * Each setter assigns one field and returns this, so calls chain, e.g. new
         * Builder().appID(id).appKey(key).build(); calling the same setter again overwrites the
         * earlier value.
         */
        public Builder appKey(String val) {
            appKey = val;
            return this;
        }

        public Builder appID(String val) {
            appId = val;
            return this;
        }

        public Builder shareParameters(String val) {
            shareParameters = val;
            return this;
        }

        public Builder userId(String val) {
            userId = val;
            return this;
        }

        public Builder extra(Map<String, Object> val) {
            extra = val;
            return this;
        }

        public Builder dataDimensionA(String val) {
            dataDimensionA = val;
            return this;
        }

        public Builder dataDimensionB(String val) {
            dataDimensionB = val;
            return this;
        }

        public Builder dataDimensionC(String val) {
            dataDimensionC = val;
            return this;
        }

        public Builder dataDimensionD(String val) {
            dataDimensionD = val;
            return this;
        }

        public Builder dataDimensionE(String val) {
            dataDimensionE = val;
            return this;
        }

        public Builder dataDimensionF(String val) {
            dataDimensionF = val;
            return this;
        }

        public Builder dataDimensionG(String val) {
            dataDimensionG = val;
            return this;
        }

        public Builder controlA(String val) {
            controlA = val;
            return this;
        }

        public Builder controlB(String val) {
            controlB = val;
            return this;
        }

        public Builder controlC(String val) {
            controlC = val;
            return this;
        }

        public Builder controlD(String val) {
            controlD = val;
            return this;
        }

        public Builder controlE(String val) {
            controlE = val;
            return this;
        }

        public Builder controlF(String val) {
            controlF = val;
            return this;
        }

        public Builder controlG(String val) {
            controlG = val;
            return this;
        }

        public Builder mediaPackageDownloadUrl(String val) {
            mediaPackageDownloadUrl = val;
            return this;
        }

        /**
         * Null or zero arguments leave any earlier list in place instead of clearing it:
         * dialogShow("A") followed by dialogShow() still keeps [A]. The list wraps the varargs
         * array, so if a caller passes an array and later changes it, the config sees the change.
         */
        public Builder dialogShow(String... val) {
            if (val != null && val.length > 0) {
                dialogShowActivity = Arrays.asList(val);
            }
            return this;
        }

        /**
         * Assigns both lists at once; passing null for one of them clears that list. dialogShow,
         * by contrast, ignores empty input.
         */
        public Builder splashConfig(List<String> canSplash, List<String> limitSplash) {
            this.canSplash = canSplash;
            this.limitSplash = limitSplash;
            return this;
        }

        /**
         * Copies every Builder field into a fresh ZbConfig with no checks, so a missing appId or
         * appKey produces a null field rather than an error.
         */
        public ZbConfig build() {
            ZbConfig config = new ZbConfig();
            config.appKey = appKey;
            // This is the only field whose name changes between Builder and config.
            config.mediaAppUserId = userId;
            config.dataDimensionA = dataDimensionA;
            config.dataDimensionB = dataDimensionB;
            config.dataDimensionC = dataDimensionC;
            config.dataDimensionD = dataDimensionD;
            config.dataDimensionE = dataDimensionE;
            config.dataDimensionF = dataDimensionF;
            config.dataDimensionG = dataDimensionG;
            config.controlA = controlA;
            config.controlB = controlB;
            config.controlC = controlC;
            config.controlD = controlD;
            config.controlE = controlE;
            config.controlF = controlF;
            config.controlG = controlG;
            config.mediaPackageDownloadUrl = mediaPackageDownloadUrl;
            config.extra = extra;
            config.shareParameters = shareParameters;
            config.canSplash = canSplash;
            config.dialogShowActivity = dialogShowActivity;
            config.limitSplash = limitSplash;
            config.appId = appId;
            return config;
        }
    }
}
