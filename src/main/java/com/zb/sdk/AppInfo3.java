/*
 * Holds one app or task entry built by fromJson. fromJson reads the JSON fields, asks PackageUtils
 * whether the app is on the device, and uses that answer to pick the button text, color and icon.
 * The pop checks test the parsed type lists against a non-empty packageName. equals and hashCode
 * identify an entry by its package name or, when that is empty on both sides, by its signature.
 * Apart from priority, installed, hidden and activityTypes, fields keep Java defaults until
 * fromJson or a caller sets them.
 */
package com.zb.sdk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppInfo3 {
    public String downloadUrl;

    public String title;

    public String content;

    public String iconUrl;

    public String subtitle;

    public String actionUrl;

    public String imageUrl;

    public String packageName;

    public String placementId;

    public String targetUrl;

    /**
     * For an installed app, fromJson picks the button from this: 2 gives open-or-update, 3 gives
     * download, and any other value gives open.
     */
    public int actionType;

    /**
     * isUpdatable compares this with currentVersion; it is 0 when the JSON lacks it.
     */
    public int requiredVersion;

    public String deepLink;

    public int sdkPopType;

    /**
     * A value of 1 marks task mode, as tested by isTaskMode.
     */
    public int mode;
    /** The task's kind ("SDK_AD_MUST", "search", "news", ...) and its text. */
    public String taskType;
    public String desc;
    /** How a task opens: 1 the app, 2 the app or, in task mode, a video task, 3 a video task. */
    public int openType;
    public int itemType;
    public String cacheKey;
    /** Icon as Base64 image data, or as a drawable resource. */
    public String iconData;
    public int iconRes;
    public Drawable buttonBackground;
    public TaskProgress taskProgress;

    public int popType;

    public int guideType;

    public int type;

    /**
     * versionCode of the installed app, set only when fromJson finds the app on the device; it
     * stays 0 otherwise.
     */
    public int currentVersion;

    public List<Integer> sdkPopTypes;

    public int sortIndex;

    /**
     * fromJson sets this to 100 again as well.
     */
    public int priority = 100;
    public boolean installed = false;
    public boolean hidden = false;
    public Drawable buttonIcon;
    public int buttonColor;
    public String buttonText;
    public Object tag;
    public String signature;
    /**
     * Types from "sdkActivityTypeList"; read by shouldShowActivityPop and canShowActivityPop.
     */
    public List<Integer> activityTypes = new ArrayList<>();
    /**
     * Types from "sdkLevitatedSphereTypeList"; stays null unless fromJson reaches that step.
     */
    public List<Integer> sdkSphereTypes;

    public boolean isTaskMode() {
        return mode == 1;
    }

    /**
     * Hands downloadUrl to MoneyFormatter.formatBalance and returns its array; anything that call
     * throws reaches the caller.
     */
    public String[] getDownloadUrls() throws Exception {
        return MoneyFormatter.formatBalance(downloadUrl);
    }

    /**
     * Never returns null: every exception is swallowed and the entry is returned as filled so far.
     * A failure early in the reads therefore leaves later fields, including buttonText, at their
     * defaults. Missing string keys read as "" and missing numbers as 0.
     */
    public static AppInfo3 fromJson(final JSONObject data) {
        AppInfo3 appInfo = new AppInfo3();
        try {
            appInfo.downloadUrl = data.optString(JsonKeys.keyDownloadUrl());
            appInfo.title = data.optString(JsonKeys.keyTitle());
            appInfo.content = data.optString(JsonKeys.keyContent());
            appInfo.iconUrl = data.optString(JsonKeys.keyIconUrl());
            appInfo.subtitle = data.optString(JsonKeys.keySubtitle());
            appInfo.actionUrl = data.optString(JsonKeys.keyActionUrl());
            appInfo.imageUrl = data.optString(JsonKeys.keyImageUrl());
            appInfo.packageName = data.optString(JsonKeys.keyPackageName());
            appInfo.placementId = data.optString(JsonKeys.keyPlacementId());
            appInfo.targetUrl = data.optString(JsonKeys.keyTargetUrl());
            appInfo.actionType = data.optInt(ReportKeys.KEY_ACTION_TYPE);
            appInfo.requiredVersion = data.optInt(ReportKeys.KEY_REQUIRED_VERSION);
            appInfo.deepLink = data.optString(ReportKeys.KEY_DEEP_LINK);
            appInfo.sdkPopType = data.optInt("sdkPopType");
            appInfo.popType = data.optInt("popType");
            appInfo.guideType = data.optInt("popGuideType");
            appInfo.type = data.optInt("type");
            appInfo.taskType = data.optString("taskType");
            appInfo.desc = data.optString("desc");
            appInfo.openType = data.optInt("openType");
            appInfo.mode = data.optInt("mode");

            // A missing or empty array still leaves an empty list, not null. getInt throws on a
            // non-numeric element, which ends the whole parse through the outer catch.
            JSONArray sdkPopTypes = data.optJSONArray("sdkPopTypeList");
            appInfo.sdkPopTypes = new ArrayList<>();
            if (sdkPopTypes != null && sdkPopTypes.length() > 0) {
                for (int i = 0; i < sdkPopTypes.length(); i++) {
                    appInfo.sdkPopTypes.add(sdkPopTypes.getInt(i));
                }
            }
            JSONArray activityTypes = data.optJSONArray("sdkActivityTypeList");
            appInfo.activityTypes = new ArrayList<>();
            if (activityTypes != null && activityTypes.length() > 0) {
                for (int i = 0; i < activityTypes.length(); i++) {
                    appInfo.activityTypes.add(activityTypes.getInt(i));
                }
            }
            // The inner try keeps a failure here from skipping the install check; optInt turns a
            // bad element into 0 instead of throwing.
            try {
                JSONArray sdkSphereTypes = data.optJSONArray("sdkLevitatedSphereTypeList");
                appInfo.sdkSphereTypes = new ArrayList<>();
                if (sdkSphereTypes != null && sdkSphereTypes.length() > 0) {
                    for (int i = 0; i < sdkSphereTypes.length(); i++) {
                        appInfo.sdkSphereTypes.add(sdkSphereTypes.optInt(i));
                    }
                }
            } catch (Exception e) {
            }
            appInfo.priority = 100;
            // The device lookup is keyed by placementId; a null result means the app is not
            // installed.
            AppInfo4 installedAppInfo = PackageUtils.getAppInfo(SdkCore.getContext(), appInfo.placementId);
            if (installedAppInfo != null) {
                appInfo.installed = true;
                appInfo.currentVersion = installedAppInfo.versionCode;
                // Replaces the parsed placementId with the appId reported for the installed app.
                appInfo.placementId = installedAppInfo.appId;
                appInfo.buttonIcon = DrawableUtils.createSolid("#FF4222", DisplayUtils.dipToPx(SdkCore.getContext(), 16.0F));

                // Example: actionType 2, requiredVersion 5 and installed versionCode 3 give "更新"
                // (update) in white; with versionCode 5 or more the button is "打开" (open) in
                // #FF4222.
                switch (appInfo.actionType) {
                    case 2:
                        if (appInfo.isUpdatable()) {
                            appInfo.buttonText = "更新";
                            appInfo.buttonColor = 0xffffffff;
                        } else {
                            appInfo.buttonText = "打开";
                            appInfo.buttonColor = Color.parseColor("#FF4222");
                        }
                        break;
                    case 3:
                        // download
                        appInfo.buttonText = "下载";
                        appInfo.buttonColor = 0xffffffff;
                        break;
                    default:
                        appInfo.buttonText = "打开";
                        appInfo.buttonColor = Color.parseColor("#FF4222");
                        break;
                }
            } else {
                // When the app is not installed, the button is always "下载" (download) in white,
                // whatever actionType says.
                appInfo.installed = false;
                appInfo.buttonText = "下载";
                appInfo.buttonColor = 0xffffffff;
            }
        } catch (Exception e) {
        }
        return appInfo;
    }

    public boolean isUpdatable() {
        return currentVersion < requiredVersion;
    }

    /**
     * True when packageName is non-empty and activityTypes holds 1 or 4; canShowActivityPop
     * differs only in testing 2 instead of 4.
     */
    public boolean shouldShowActivityPop() {
        boolean downloadPop = activityTypes != null && !activityTypes.isEmpty()
                && activityTypes.contains(1) && !StringUtils2.isEmpty(packageName);

        boolean launchPop = activityTypes != null && !activityTypes.isEmpty()
                && activityTypes.contains(4) && !StringUtils2.isEmpty(packageName);

        return downloadPop || launchPop;
    }

    public boolean shouldShowSpherePop() {
        boolean downloadPop = sdkSphereTypes != null && !sdkSphereTypes.isEmpty()
                && sdkSphereTypes.contains(1) && !StringUtils2.isEmpty(packageName);

        boolean launchPop = sdkSphereTypes != null && !sdkSphereTypes.isEmpty()
                && sdkSphereTypes.contains(4) && !StringUtils2.isEmpty(packageName);

        return downloadPop || launchPop;
    }

    /**
     * Same test as shouldShowSpherePop, but on types 1 or 2 rather than 1 or 4.
     */
    public boolean canShowSpherePop() {
        boolean downloadPop = sdkSphereTypes != null && !sdkSphereTypes.isEmpty()
                && sdkSphereTypes.contains(1) && !StringUtils2.isEmpty(packageName);

        boolean launchPop = sdkSphereTypes != null && !sdkSphereTypes.isEmpty()
                && sdkSphereTypes.contains(2) && !StringUtils2.isEmpty(packageName);

        return downloadPop || launchPop;
    }

    public boolean canShowActivityPop() {
        boolean downloadPop = activityTypes != null && !activityTypes.isEmpty()
                && activityTypes.contains(1) && !StringUtils2.isEmpty(packageName);

        boolean launchPop = activityTypes != null && !activityTypes.isEmpty()
                && activityTypes.contains(2) && !StringUtils2.isEmpty(packageName);

        return downloadPop || launchPop;
    }

    /**
     * Two entries match only when both lack a package name and share a non-empty signature, or
     * both lack a signature and share a non-empty package name. Mixed cases, and entries empty in
     * both fields, are unequal unless they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if ((o == null) || (getClass() != o.getClass())) {
                return false;
            } else {
                AppInfo3 that = (AppInfo3) o;
                if (TextUtils.isEmpty(this.packageName) && TextUtils.isEmpty(that.packageName) && !TextUtils.isEmpty(this.signature) && !TextUtils.isEmpty(that.signature)) {
                    return TextUtils.equals(this.signature, that.signature);
                } else if (TextUtils.isEmpty(this.signature) && TextUtils.isEmpty(that.signature) && !StringUtils2.isEmpty(this.packageName) && !StringUtils2.isEmpty(that.packageName)) {
                    return TextUtils.equals(this.packageName, that.packageName);
                } else {
                    return false;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Agrees with equals: equal entries have one field empty on both sides, which adds 0, and the
     * same value in the other field, so their hashes match.
     */
    @Override
    public int hashCode() {
        int result = TextUtils.isEmpty(packageName) ? 0 : packageName.hashCode();
        result = 31 * result + (TextUtils.isEmpty(signature) ? 0 : signature.hashCode());
        return result;
    }

}
