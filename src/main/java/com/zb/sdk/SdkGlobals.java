/*
 * Keeps SDK configuration in static fields. applyConfig copies every value from a ZbConfig,
 * decrypts the app ID, and settles the media user ID from the config or a stored AB test value.
 * buildReportJson turns the non-empty values, the package name and the filtered extra map into the
 * JSON sent with reports. Typed getters read internal control values out of the extra map, with
 * fixed defaults. A reflection probe for a static INSTANCE field runs once under the class lock.
 * Called before applyConfig, buildReportJson finds most fields null and leaves them out.
 */
package com.zb.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.zb.sdk.model.ZbConfig;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class SdkGlobals {
    /**
     * Entries go into the report's extra object, except the internal control keys filtered in
     * buildReportJson; the typed getters read those keys.
     */
    public static  Map<String,Object> extra;
    public static String appKey;
    /**
     * When empty, it is refilled from AbTestStorage by both applyConfig and buildReportJson.
     */
    public static String mediaAppUserId;

    public static String dataDimensionA;
    /**
     *  媒体数据维度B
     */
    public static String dataDimensionB;
    /**
     *  媒体数据维度C
     */
    public static String dataDimensionC;
    /**
     *  媒体数据维度D
     */
    public static String dataDimensionD;
    /**
     *  媒体数据维度E
     */
    public static String dataDimensionE;
    /**
     *  媒体数据维度F
     */
    public static String dataDimensionF;
    /**
     *  媒体数据维度G
     */
    public static String dataDimensionG;
    /**
     *  媒体控制参数A
     */
    public static String controlA;
    /**
     *  媒体控制参数B
     */
    public static String controlB;
    /**
     *  媒体控制参数C
     */
    public static String controlC;
    /**
     *  媒体控制参数D
     */
    public static String controlD;
    public static String controlE;
    public static String controlF;
    public static String controlG;
    /**
     *  媒体包下载地址
     */
    public static String mediaPackageDownloadUrl;
    /**
     *  需要展示开屏广告的界面
     */
    public static List<String> canSplash;
    /**
     * 不需要展示开屏广告的界面
     */
    public static List<String> limitSplash;
    public static String shareParameters;
    /**
     * 允许弹框的界面
     */
    public static List<String> dialogShowActivity;

    /**
     *  附加参数
     */
    public static String configExtraInfo = "";

    /**
     * Holds AesCipher.decrypt's output for the configured app ID. It keeps its earlier value when
     * the ID is empty or decryption throws.
     */
    public static String encodedAppId;


    /**
     * Set before the probe runs, so the probe happens at most once even if it throws.
     */
    public static boolean reflectionChecked = false; // 反射是否检查过
    /**
     * Only refreshInstanceReady assigns this, and isInstanceReady returns it on every call after
     * the first.
     */
    public static boolean reflectionReady = false;

    /**
     * Every field is overwritten on each call, so values missing from a later config become null.
     * Only the decrypt step keeps the old value on failure.
     */
    public static void applyConfig(ZbConfig zvbConfig) {
        appKey = zvbConfig.getAppKey();
        try {
            if (!StringUtils2.isEmpty(zvbConfig.getAppID())) {
                encodedAppId  =  AesCipher.decrypt(zvbConfig.getAppID());
            }
        } catch (Throwable e) {

        }
        extra = zvbConfig.getExtra();
        mediaAppUserId = zvbConfig.getMediaAppUserId();
        dataDimensionA=zvbConfig.getDataDimensionA();
        dataDimensionB=zvbConfig.getDataDimensionB();
        dataDimensionC=zvbConfig.getDataDimensionC();
        dataDimensionD=zvbConfig.getDataDimensionD();
        dataDimensionE=zvbConfig.getDataDimensionE();
        dataDimensionF=zvbConfig.getDataDimensionF();
        dataDimensionG=zvbConfig.getDataDimensionG();
        controlA=zvbConfig.getControlA();
        controlB=zvbConfig.getControlB();
        controlC=zvbConfig.getControlC();
        controlD=zvbConfig.getControlD();
        controlE=zvbConfig.getControlE();
        controlF=zvbConfig.getControlF();
        controlG=zvbConfig.getControlG();
        canSplash = zvbConfig.getCanSplash();
        limitSplash = zvbConfig.getLimitSplash();
        SdkGlobals.shareParameters = zvbConfig.getShareParameters();
        SdkGlobals.dialogShowActivity = zvbConfig.getDialogShowActivity();
        SdkGlobals.mediaPackageDownloadUrl = zvbConfig.getMediaPackageDownloadUrl();
        configExtraInfo = SdkBootstrap.getExtraString(zvbConfig);
        // A supplied user ID is stored as the AB test key. Without one, a previously stored key is
        // used, so a later config without an ID still reports the earlier one.
        if(!TextUtils.isEmpty(mediaAppUserId)){
            // 存储ab key
            AbTestStorage.setAbTest(mediaAppUserId);
        }else {
            //尝试获取abkey

            String abTest = AbTestStorage.getAbTest();
            if (!StringUtils2.isEmpty(abTest)) {
                mediaAppUserId = abTest;
            }

        }

    }
    // 获取 SDK上报需要的参数
    public static JSONObject buildReportJson(Context context)  {
        // Returns null, not a partial object, if anything throws, so callers must handle null.
        try {
            JSONObject json = new JSONObject();

            // Repeats applyConfig's fallback, so an AB key stored after configuration is picked up
            // here.
            if (StringUtils2.isEmpty(mediaAppUserId)) {
                // 尝试获取abkey
                String abTest = AbTestStorage.getAbTest();
                if (!StringUtils2.isEmpty(abTest)) {
                    mediaAppUserId = abTest;
                }
            }

            if (!StringUtils2.isEmpty(mediaAppUserId)) {
                json.put(StringKeys.text42, mediaAppUserId);
            }
            
            // Each dimension and control value is added only when non-empty, under its own key
            // from StringKeys.
            if (!StringUtils2.isEmpty(dataDimensionA)) {
                json.put(StringKeys.text43, dataDimensionA);
            }
            if (!StringUtils2.isEmpty(dataDimensionB)) {
                json.put(StringKeys.text44, dataDimensionB);
            }
            if (!StringUtils2.isEmpty(dataDimensionC)) {
                json.put(StringKeys.text45, dataDimensionC);
            }
            if (!StringUtils2.isEmpty(dataDimensionD)) {
                json.put(StringKeys.text46, dataDimensionD);
            }
            if (!StringUtils2.isEmpty(dataDimensionE)) {
                json.put(StringKeys.text47, dataDimensionE);
            }
            if (!StringUtils2.isEmpty(dataDimensionF)) {
                json.put(StringKeys.text48, dataDimensionF);
            }
            if (!StringUtils2.isEmpty(dataDimensionG)) {
                json.put(StringKeys.text49, dataDimensionG);
            }
            if(!StringUtils2.isEmpty(controlA)){
                json.put(StringKeys.text50, controlA);
            }
            if(!StringUtils2.isEmpty(controlB)){
                json.put(StringKeys.text51, controlB);
            }
            if(!StringUtils2.isEmpty(controlC)){
                json.put(StringKeys.text52, controlC);
            }
            if(!StringUtils2.isEmpty(controlD)){
                json.put(StringKeys.text53, controlD);
            }
            if(!StringUtils2.isEmpty(controlE)){
                json.put(StringKeys.text54, controlE);
            }
            if(!StringUtils2.isEmpty(controlF)){
                json.put(StringKeys.text55, controlF);
            }
            if(!StringUtils2.isEmpty(controlG)){
                json.put(StringKeys.text56, controlG);
            }
            // The package name is always added. A null download URL makes org.json's put remove
            // the key instead of storing a value.
            json.put(StringKeys.text57, context.getPackageName());
            json.put(StringKeys.text58, mediaPackageDownloadUrl);
            if (extra != null && !extra.isEmpty()) {
                Set<Map.Entry<String,Object>> extraEntries
                        = extra.entrySet();
                Iterator<Map.Entry<String,Object>> extraIterator
                        = extraEntries.iterator();
                JSONObject extraObject = new JSONObject();
                while (extraIterator.hasNext()) {
                    Map.Entry<String,Object> extraEntry
                            = extraIterator.next();
                    // Internal control keys stay out of the extra object. A null key throws
                    // NullPointerException here, and through the outer catch the method then
                    // returns null.
                    String key = extraEntry.getKey();
                    // 内部控制参数不放入附加参数
                    if (!(key.equals(ExtraKeys.extraIntC)   ||
                            key.equals(ExtraKeys.extraKeyD)   ||
                            key.equals(ExtraKeys.extraBoolean) ||
                            key.equals(ExtraKeys.extraKeyE)   ||
                            key.equals(ExtraKeys.extraIntOrOne))){
                        extraObject.put(key,extraEntry.getValue());
                    }
                }
                json.put(StringKeys.text59,extraObject);
            }
            // shareParameters is added whenever it is non-null, even if empty.
            if(SdkGlobals.shareParameters!=null){
                json.put(StringKeys.text60, SdkGlobals.shareParameters);
            }
            return json;
        } catch (Exception e) {

        }
        return null;
    }
    public static String getBlankValue() {
    return "";
    }
    /**
     * The first call marks the check done, loads the class named by the literal and reads its
     * static INSTANCE field. It returns true if all of that succeeds, or false if any step throws.
     * Later calls skip the probe and return reflectionReady.
     */
    public static boolean isInstanceReady() {
        synchronized (SdkGlobals.class) {
            try {
                if (!reflectionChecked) {
                    reflectionChecked = true;
                    Class<?> clazz = Class.forName("");
                    clazz.toString();
                    Field field = clazz.getDeclaredField("INSTANCE");
                    field.setAccessible(true);
                    field.get(null);
                    return true;
                } else {
                    return reflectionReady;
                }
            } catch (Throwable e) {
                return false;
            }
        }
    }


    /**
     * The cast unboxes the stored value. A missing map or key gives 0, but a non-Integer value
     * throws ClassCastException and a null value throws NullPointerException, and neither is
     * caught.
     */
    public static int getExtraIntC() {
        Map<String, Object> extra = getExtra();
        if (extra != null && !extra.isEmpty() && extra.containsKey(
                ExtraKeys.extraIntC)) {
            return (int) extra.get(ExtraKeys.extraIntC);
        }
        return 0;
    }
    /**
     * Defaults to 1 when the map or key is missing; the same unboxing rules as getExtraIntC apply.
     */
    public static int getExtraIntOrOne() {
        Map<String, Object> extra = getExtra();
        if (extra != null && !extra.isEmpty() && extra.containsKey(
                ExtraKeys.extraIntOrOne)) {
            return (int) extra.get(ExtraKeys.extraIntOrOne);
        }
        return 1;
    }
    /**
     * Defaults to false when the map or key is missing. A non-Boolean value throws
     * ClassCastException, and a null value throws NullPointerException.
     */
    public static boolean getExtraBoolean() {
        Map<String, Object> extra = getExtra();
        if (extra != null && !extra.isEmpty() && extra.containsKey(
                ExtraKeys.extraBoolean)) {
            return (boolean) extra.get(ExtraKeys.extraBoolean);
        }
        return false;
    }


    /**
     * 允许弹框的界面
     */
    public static List<String> getDialogShowActivities() {
        return dialogShowActivity;
    }


    /**
     * 获取配置附加信息
     * @return 附加信息，为空时返回 ""
     */
    public static String getConfigExtraInfo(){
        // Normalizes the field itself, not just the returned value.
        if(StringUtils2.isEmpty(configExtraInfo)){
            configExtraInfo = "";
        }
        return configExtraInfo;
    }

    public static Map<String, Object> getExtra() {
        return extra;
    }


    /**
     * Static synchronized locks SdkGlobals.class, the same monitor isInstanceReady's block uses,
     * so the probe and this cache write are not interleaved with other callers.
     */
    public synchronized static boolean refreshInstanceReady() {
        reflectionReady = isInstanceReady();
        return reflectionReady;
    }







}
