/*
 * Drives one reward-video ad through loading, detail fetch, display and close, forwards each stage
 * to a YdAdRewardVideoListener, and reports exposure, show, reading finished and close to
 * RiskReporter as update types 1 to 4. The expected order is loadAd, which fetches the bid and
 * sets the ready flag, then loadAdInfo, which fetches the H5 and landing URLs plus timing values,
 * then showAd, which validates the ad and opens WebViewActivity. A static list shared by all
 * instances holds the last successful load, and while it is non-empty loadAd answers from it
 * instead of sending a request.
 */
package com.lanlara.devicerisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lanlara.ydadx.ad.api.reward.YdAdRewardVideoListener;
import com.lanlara.ydadx.ad.bean.YdAdError;
import com.lanlara.ydadx.ad.bean.YdAdInfo;
import com.lanlara.ydadx.ad.view.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励视频 类
 */
public class RewardVideoAd implements Serializable {
    /**
     * Set true only by onAdLoadSuccess; cleared by destroy and by cache expiry in isReady().
     */
    private boolean isReady = false;
    /**
     * Lets onRewardAdShow fire only once per instance; nothing resets it, so a reused instance
     * does not notify a second show.
     */
    private boolean  isShowed = false;
    private String placementId;
    public YdAdInfo adInfo;
    private YdAdRewardVideoListener mYdAdRewardVideoListener;
    /**
     * Shared by every instance and holds at most one entry, because each add follows a clear;
     * loadAdInfo, showAd and cache expiry empty it.
     */
    private static final List<YdAdInfo> cacheAdInfos = new ArrayList<>();

    /**
     * Reads adInfo without a null check, so every reporting callback assumes loadAd has already
     * created adInfo.
     */
    private Map<String, Object> getUpdateInfo(int updateType) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecryptor.decryptString("", ""), adInfo.getPlacementId());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getEcpm());
        map.put(StringDecryptor.decryptString("", ""), updateType);
        map.put(StringDecryptor.decryptString("", ""), adInfo.getAdxAdType());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getRequestId());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getShowId());
        map.put(StringDecryptor.decryptString("", ""), System.currentTimeMillis());
        return map;
    }

    public void onAdClosed() {
        RiskReporter.obtain().addEvent(getUpdateInfo(4));
        if (mYdAdRewardVideoListener != null) {
            mYdAdRewardVideoListener.onRewardAdClosed();
        }
        destroy();
    }

    /**
     * The listener first gets a play error with AD_CLOSED_NO_ACTION; the close callback and
     * destroy are posted 200 ms later on the main looper, and without a listener only the close
     * event is reported and destroy does not run.
     */
    public void onAdClosedNoAction() {
        RiskReporter.obtain().addEvent(getUpdateInfo(4));
        if (mYdAdRewardVideoListener != null) {
            mYdAdRewardVideoListener.onRewardAdPlayError(YdAdError.AD_CLOSED_NO_ACTION);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mYdAdRewardVideoListener != null) {
                    mYdAdRewardVideoListener.onRewardAdClosed();
                }
                destroy();
            }, 200);
        }
    }

    public void onAdExposure() {
        RiskReporter.obtain().addEvent(getUpdateInfo(1));
    }

    public void onAdLoadError(YdAdError error) {
        if (mYdAdRewardVideoListener != null) {
            mYdAdRewardVideoListener.onRewardAdLoadError(error);
        }
        destroy();
    }

    public void onAdLoadSuccess() {
        isReady = true;
        if(mYdAdRewardVideoListener != null) {
            mYdAdRewardVideoListener.onRewardAdLoadSuccess();
        }
    }

    public void onAdRead() {
        RiskReporter.obtain().addEvent(getUpdateInfo(2));
        //避免多次调用
        if(mYdAdRewardVideoListener != null && !isShowed) {
            isShowed = true;
            mYdAdRewardVideoListener.onRewardAdShow();
        }
    }

    /**
     * Reports type 3, then calls the listener's rewarded callback before its completed callback.
     */
    public void onAdReadingFinished() {
        RiskReporter.obtain().addEvent(getUpdateInfo(3));
        if(mYdAdRewardVideoListener != null) {
            mYdAdRewardVideoListener.onRewardAdRewarded();
            mYdAdRewardVideoListener.onRewardAdCompleted();
        }
    }

    public void onAdShowFailed(YdAdError error) {
        if(mYdAdRewardVideoListener != null) {
            mYdAdRewardVideoListener.onRewardAdPlayError(error);
        }
        destroy();
    }

    public RewardVideoAd(String placementId) {
        this.placementId = placementId;
    }

    public void destroy() {
        LogUtils.logDebug(StringDecryptor.decryptString("", ""));
        isReady = false;
    }

    /**
     * Expiry applies only when both load time and cache time are non-zero; a cache time of 0 means
     * the ad never expires here.
     */
    public boolean isReady() {
        LogUtils.logDebug(StringDecryptor.decryptString("", ""));
        //检查缓存时间是否过期
        if(adInfo != null) {
            if(adInfo.getAdLoadTime() != 0 && adInfo.getAdCacheTime() != 0) {
                long now = System.currentTimeMillis();
                // Cache time is in minutes: with 5, the limit is 300000 ms, so an ad loaded at t
                // counts as expired at t + 300001 ms, and the shared cache is emptied as well.
                if ((now - adInfo.getAdLoadTime()) > (adInfo.getAdCacheTime() * 60000L)) {
                    LogUtils.logInfo(StringDecryptor.decryptString("", ""));
                    isReady = false;
                    cacheAdInfos.clear();
                }
            }
        } else {
            isReady = false;
        }
        return isReady;
    }

    public void setYdAdRewardVideoListener(YdAdRewardVideoListener listener) {
        mYdAdRewardVideoListener = listener;
    }

    public void loadAd() {
        LogUtils.logDebug(StringDecryptor.decryptString("", ""));
        //如果不为空，说明已经完成，回调成功或失败
        if(!cacheAdInfos.isEmpty()) {
            LogUtils.logDebug(StringDecryptor.decryptString("", ""));
            if(isReady) {
                onAdLoadSuccess();
            } else {
                onAdLoadError(YdAdError.AD_LOAD_ERROR_CACHE_EXIST);
            }
            return;
        }

        // Each request gets a fresh adInfo with a random request id and ad type 1.
        adInfo = new YdAdInfo();
        adInfo.setPlacementId(placementId);

        UUID uuid = UUID.randomUUID();
        adInfo.setAdxAdType(1);
        adInfo.setRequestId(uuid.toString());

        Map<String, Object> map = new HashMap<>();
        map.put(StringDecryptor.decryptString("", ""), adInfo.getPlacementId());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getRequestId());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getAdxAdType());
        // The request also carries a value read from the default encrypted prefs, or "" if that
        // key is absent.
        map.put(StringDecryptor.decryptString("", ""), EncryptedPrefs.getDefaultInstance().getString(StringDecryptor.decryptString("", ""), ""));

        // Ecpm is optional, the load time is stamped with the current time, and a missing cache
        // time becomes 0, which disables expiry; a non-empty error code turns a parsed response
        // into a load error.
        AdRequester.requestAdWithYdError(map, result -> {
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.has(StringDecryptor.decryptString("", ""))) {
                    adInfo.setEcpm(obj.getString(StringDecryptor.decryptString("", "")));
                }
                adInfo.setAdLoadTime(System.currentTimeMillis());
                if (obj.has(StringDecryptor.decryptString("", ""))) {
                    adInfo.setAdCacheTime(obj.getInt(StringDecryptor.decryptString("", "")));
                } else {
                    adInfo.setAdCacheTime(0);
                }

                String errorCode = "";
                String errorInfo = "";
                if (obj.has(StringDecryptor.decryptString("", ""))) {
                    errorCode = obj.getString(StringDecryptor.decryptString("", ""));
                }
                if (obj.has(StringDecryptor.decryptString("", ""))) {
                    errorInfo = obj.getString(StringDecryptor.decryptString("", ""));
                }
                if (!errorCode.isEmpty()) {
                    onAdLoadError(new YdAdError(errorCode, errorInfo));
                } else {
                    // The listener is told of success before the cache is filled, so a loadAd call
                    // made from inside onRewardAdLoadSuccess still finds the cache empty.
                    onAdLoadSuccess();
                    cacheAdInfos.clear();
                    cacheAdInfos.add(adInfo);//广告缓存
                }
            } catch (JSONException e) {
                LogUtils.logInfo(StringDecryptor.decryptString("", "") + e.getMessage());
                // Malformed JSON is reported as AD_LOAD_DATA_PARSE_ERROR, which also calls destroy
                // through onAdLoadError.
                onAdLoadError(YdAdError.AD_LOAD_DATA_PARSE_ERROR);
            }
            return null;
        }, error -> {
            onAdLoadError(error);
            return null;
        });
    }

    public void loadAdInfo(Function1<String, Unit> success) {
        LogUtils.logDebug(StringDecryptor.decryptString("", ""));
        // When the ad is not ready, no request is sent: the callback gets a status string and
        // destroy runs.
        if(!isReady) {
            success.invoke(StringDecryptor.decryptString("", ""));
            destroy();
            return;
        }
        // Emptying the shared cache here means the next loadAd from any instance sends a new
        // request.
        cacheAdInfos.clear();
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecryptor.decryptString("", ""), adInfo.getPlacementId());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getRequestId());
        map.put(StringDecryptor.decryptString("", ""), adInfo.getAdxAdType());

        AdRequester.requestAd(map,
                result -> {
                    try {
                        JSONObject obj = new JSONObject(result);
                        if (obj.has(StringDecryptor.decryptString("", ""))) {
                            adInfo.setH5Url(obj.getString(StringDecryptor.decryptString("", "")));
                        }
                        if (obj.has(StringDecryptor.decryptString("", ""))) {
                            adInfo.setLinkUrl(obj.getString(StringDecryptor.decryptString("", "")));
                        }
                        if (obj.has(StringDecryptor.decryptString("", ""))) {
                            adInfo.setPackageName(obj.getString(StringDecryptor.decryptString("", "")));
                        }
                        /*-------------服务端下发参数开始---------------*/
                        if (obj.has(StringDecryptor.decryptString("", ""))) {
                            // The three timing values are optional; adInfo keeps its previous
                            // values for any key the response leaves out.
                            int readValidityTime = obj.getInt(StringDecryptor.decryptString("", ""));//读满有效时长
                            adInfo.setReadValidityTime(readValidityTime);
                        }
                        if (obj.has(StringDecryptor.decryptString("", ""))) {
                            int countdownTime = obj.getInt(StringDecryptor.decryptString("", ""));//关闭按钮的倒计时时间
                            adInfo.setCloseTime(countdownTime);
                        }
                        if (obj.has(StringDecryptor.decryptString("", ""))) {
                            int jumpingTime = obj.getInt(StringDecryptor.decryptString("", ""));//跳过按钮的倒计时时间
                            adInfo.setJumpTime(jumpingTime);
                        }
                        //如果没有h5或落地页内容，直接返回
                        if(adInfo.getH5Url() == null || adInfo.getH5Url().isEmpty() || adInfo.getLinkUrl() == null || adInfo.getLinkUrl().isEmpty()) {
                            destroy();
                            success.invoke(StringDecryptor.decryptString("", ""));
                            return null;
                        }
                        success.invoke(StringDecryptor.decryptString("", ""));
                    } catch(Throwable error) {
                        LogUtils.logInfo(StringDecryptor.decryptString("", "") + error.getMessage());
                        destroy();
                        success.invoke(StringDecryptor.decryptString("", ""));
                    }
                    return null;
                }, error -> {
                    destroy();
                    success.invoke(StringDecryptor.decryptString("", ""));
                    return null;
                });
    }

    /**
     * 展示广告.
     * @param activity 当前 activity
     */
    public void showAd(Activity activity) {
        // In the condition below, isReady() returns false when adInfo is null, and the
        // short-circuit stops evaluation before the URL getters are called.
        cacheAdInfos.clear();
        if (adInfo != null) {
            LogUtils.logDebug(
                StringDecryptor.decryptString("", "") +
                    adInfo.getLinkUrl() +
                    StringDecryptor.decryptString("", "") +
                    adInfo.getH5Url()
            );
        }
        //展示广告之前，首先判断此广告是否有效
        if(!isReady() || adInfo.getLinkUrl() == null || adInfo.getLinkUrl().isEmpty() || adInfo.getH5Url() == null || adInfo.getH5Url().isEmpty()) {
            onAdShowFailed(YdAdError.AD_SHOW_ERROR);
            return;
        }
        //为ShowId重新生成uuid
        UUID uuid = UUID.randomUUID();
        // Each display gets a new show id, which appears in the events reported after this point.
        adInfo.setShowId(uuid.toString());

        // The intent carries only the H5 URL, so the activity gets this object through a static
        // field.
        WebViewActivity.adRewardVideoData = this;
        Intent intent = new Intent(activity, WebViewActivity.class);
        //传入h5地址
        intent.putExtra(StringDecryptor.decryptString("", ""), adInfo.getH5Url());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Exposure is reported as soon as startActivity returns, not when the activity becomes
        // visible.
        onAdExposure();//通知广告曝光
    }
}
