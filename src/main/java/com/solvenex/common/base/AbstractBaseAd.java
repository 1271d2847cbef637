/*
 * Base for ad objects: it keeps the space id, ad type, place id, a status listener and a YWAdInfo
 * record built at construction. It holds the Activity weakly until destroy drops it.
 */
package com.solvenex.common.base;

import android.app.Activity;

import com.solvenex.ad.common.api.base.HZAdSourceStatusListener;
import com.solvenex.common.bean.YWAdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractBaseAd {
    /**
     * Held weakly so the ad never keeps its Activity alive; it is null after destroy or when the
     * two-argument constructor was used.
     */
    protected WeakReference<Activity> mActivity;
    protected String adSpaceId;
    protected int adType;
    protected HZAdSourceStatusListener hzAdSourceStatusListener;//广告状态的回调
    protected String placeId;
    protected YWAdInfo hzAdInfo;

    public String getAdTogether(){
        return "";
    }

    /**
     * 初始化广告信息
     */
    public void initHzAdInfo(String placeId){
        // Replaces any earlier record, so the new one carries a fresh uuid.
        hzAdInfo = new YWAdInfo(adSpaceId,adType);
        hzAdInfo.setAdTogether(getAdTogether());
        hzAdInfo.setHzPlaceId(placeId);
    }

    /**
     * 初始化，广告类型，placeId
     */
    public AbstractBaseAd(Activity activity, String adSpaceId, int adType,String placeId){
        this.adSpaceId = adSpaceId;
        this.placeId = placeId;
        this.adType = adType;
        mActivity = new WeakReference<>(activity);
        // Runs the overridable getAdTogether during construction, before a subclass's own fields
        // are set.
        initHzAdInfo(placeId);
    }

    public AbstractBaseAd(String adSpaceId, int adType){
        this.adSpaceId = adSpaceId;
        this.adType = adType;
        // Builds the record directly, so its place id and adTogether stay null.
        hzAdInfo = new YWAdInfo(adSpaceId,adType);
    }

    public void setHzAdSourceStatusListener(HZAdSourceStatusListener hzAdSourceStatusListener) {
        this.hzAdSourceStatusListener = hzAdSourceStatusListener;
    }

    /**
     * 释放资源
     */
    public void destroy() {
        if (mActivity != null) {
            mActivity.clear();
            mActivity = null;
        }
    }

    /**
     * A single static map shared by every ad instance.
     */
    public static Map<String, Integer> biddingFailCount = new HashMap<>();

}
