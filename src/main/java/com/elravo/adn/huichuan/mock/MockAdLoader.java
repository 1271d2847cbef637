/*
 * Loads mock and debug ads of four formats (feed, interstitial, reward video and splash) and hands
 * them to an AdLoadCallback. Each format has two public entry points: one takes explicit query
 * parameters, and the other builds them from the engine's debug helper and a Context. Both build a
 * format-specific IRequestMonitorInfoListener and pass it to dispatchRequest. dispatchRequest
 * either issues an HTTP GET to the debug mock URL or calls the monitor provider by reflection.
 * Either way, the listener receives a JSONArray of ad entries, turns each into an AdPayload plus
 * an HcAd, and reports the resulting list. Splash ads take one more step: their first creative is
 * preloaded before delivery.
 */
package com.elravo.adn.huichuan.mock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.elravo.adn.base.utils.ScreenUtils2;
import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.constant.AdErrorCode;
import com.elravo.adn.huichuan.callback.AdLoadCallback;
import com.elravo.adn.huichuan.data.AdPayload;
import com.elravo.adn.huichuan.utils.AdFactory;
import com.elravo.adn.huichuan.utils.AdHelper;
import com.elravo.adn.huichuan.utils.ImageLoadCallback;
import com.elravo.adn.huichuan.utils.SplashPreloader;
import com.elravo.adn.huichuan.view.feed.FeedAd;
import com.elravo.adn.huichuan.view.feed.FeedAdItem;
import com.elravo.adn.huichuan.view.interstital.InterstitialAd2;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoAd;
import com.elravo.adn.huichuan.view.splash.SplashAd2;
import com.elravo.api.IRequestMonitorInfoListener;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.baseutil.TaskExecutor;
import com.elravo.external.fastjson.JSON;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.monitor.MonitorInfoProviderImpl;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.common.net.request.HttpCallback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpError;
import com.elravo.sdk.common.net.request.HttpRequestBuilder;
import com.elravo.sdk.common.net.request.HttpResponse;
import com.elravo.sdk.common.net.request.HttpResponseBody;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless holder of static entry points; the only shared state is the HTTP client used for every
 * mock-one-api request.
 */
public class MockAdLoader {

    private static final String TAG = "HCApiMockLoader";

    /**
     * Error code passed to onError for every failure here except a failed splash creative
     * download, which reports the code from AdErrorCode instead.
     */
    private static final int FAILURE_CODE = -1;

    /**
     * One client instance is shared by all requestMockOneApi calls on every thread.
     */
    private static HttpClient requestClient = new HttpClient();

    /**
     * Uses the caller's query parameters as given. Anything thrown while building the listener or
     * dispatching is reported synchronously as onError(-1, "load ad error"); later failures arrive
     * through the listener.
     */
    public static void loadFeedAds(@NonNull AdEngine2 adEngine,
                                   @NonNull PlacementConfig placement,
                                   @NonNull Map<String, String> queryIds,
                                   @NonNull AdLoadCallback<List<FeedAd>> adLoadCallback) {
        // This try covers only setup and dispatch. Errors raised after the response arrives are
        // handled inside the listener.
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildFeedListener(adEngine, placement, adLoadCallback);

            dispatchRequest(queryIds, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * 根据调试请求参数请求广告
     */
    public static void loadFeedAdsWithContext(
            @NonNull Context context,
            @NonNull AdEngine2 adEngine,
            @NonNull PlacementConfig placement,
            @NonNull AdLoadCallback<List<FeedAd>> adLoadCallback) {
        try {
            // Same listener as loadFeedAds; only the source of the query parameters differs.
            IRequestMonitorInfoListener requestMonitorInfoListener = buildFeedListener(adEngine, placement, adLoadCallback);

            // Takes its query parameters from the engine's debug helper instead of from the
            // caller.
            requestWithDebugParams(context, adEngine, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * Builds the feed listener. onSuccess parses each array entry on its own, so one bad entry is
     * printed and skipped without dropping the rest. onError is raised only if no entry survives.
     */
    private static IRequestMonitorInfoListener buildFeedListener(
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<FeedAd>> adLoadCallback
    ) {
        IRequestMonitorInfoListener requestMonitorInfoListener = new IRequestMonitorInfoListener() {
            @Override
            public void onSuccess(@NonNull JSONArray adsArray) {
                List<FeedAd> adList = new ArrayList<>();
                for (int i = 0; i < adsArray.length(); i++) {
                    try {
                        // Each element is read as a JSON string and must parse as an object, even
                        // in mock-one-api mode where the object itself is not used afterwards.
                        String json = adsArray.getString(i);
                        JSONObject jsonObject = new JSONObject(json);
                        // Outside mock-one-api mode, the entry is a wrapper and the ad JSON sits
                        // in its "ad_content" field. In that mode, the entry itself is the ad
                        // JSON.
                        if (!SdkDebugEnvoy.getInstance().isHcMockOneApi()){
                            json = jsonObject.optString("ad_content");
                        }
                        AdPayload adPayload = JSON.parseObject(json, AdPayload.class);
                        // Among the four listeners, only the feed path sets this mock flag on the
                        // payload.
                        adPayload.isMockAd = true;
                        // The expiry is an absolute timestamp. For example, if the configured
                        // duration is 1800000 ms and the current time is T, the ad expires at T +
                        // 1800000.
                        HcAd hcAd = adPayload.hcAd = AdFactory.createFeedAd(
                                adEngine,
                                placement,
                                placement.getPlacementId(),
                                adEngine.getRequestInfo(),
                                1,
                                System.currentTimeMillis() + AdAdapter.getExpireDuration(adEngine.getAdContext().getSdkConfig(), placement));
                        // Passes the size of the raw array, not the number of entries that parsed.
                        // With three entries of which one fails, each of the two items is still
                        // built with 3.
                        adList.add(new FeedAdItem(hcAd, adPayload, adsArray.length()));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // An empty result can mean the server returned no entries or that every entry
                // failed to parse; both cases report the same message.
                if (adList.isEmpty()) {
                    adLoadCallback.onError(FAILURE_CODE, "request success, but ad list is empty");
                } else {
                    adLoadCallback.onAdLoaded(adList);
                }
            }

            @Override
            public void onError() {
                adLoadCallback.onError(FAILURE_CODE, "load ad call back onError");
            }
        };
        return requestMonitorInfoListener;
    }

    public static void loadInterstitialAds(
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull Map<String, String> queryIds,
            @NonNull final AdLoadCallback<List<InterstitialAd2>> adLoadCallback) {
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildInterstitialListener(adEngine, placement, adLoadCallback);

            dispatchRequest(queryIds, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * 根据调试请求参数请求广告
     */
    public static void loadInterstitialAdsWithContext(
            @NonNull Context context,
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<InterstitialAd2>> adLoadCallback) {
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildInterstitialListener(adEngine, placement, adLoadCallback);

            requestWithDebugParams(context, adEngine, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }


    /**
     * Builds the interstitial listener. Per-entry parsing and error handling match the feed
     * listener; after parsing, each ad is also bound to its payload.
     */
    private static IRequestMonitorInfoListener buildInterstitialListener(
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<InterstitialAd2>> adLoadCallback
    ){
        IRequestMonitorInfoListener requestMonitorInfoListener = new IRequestMonitorInfoListener() {
            @Override
            public void onSuccess(@NonNull JSONArray adsArray) {
                List<InterstitialAd2> adList = new ArrayList<>();
                for (int i = 0; i < adsArray.length(); i++) {
                    try {
                        String json = adsArray.getString(i);
                        JSONObject jsonObject = new JSONObject(json);
                        if (!SdkDebugEnvoy.getInstance().isHcMockOneApi()){
                            json = jsonObject.optString("ad_content");
                        }
                        AdPayload adPayload = JSON.parseObject(json, AdPayload.class);

                        // The skip time comes from slot config in seconds, defaulting to 5, and is
                        // converted to milliseconds. The default therefore becomes 5 * 1000 = 5000
                        // ms. The 1000L literal makes the multiplication a long.
                        long closeButton = adEngine.getAdContext().getSdkConfig().getSlotInt(adEngine.getSlotKey(), "video_skip_time", 5) * 1000L;

                        HcAd hcAd = AdFactory.createInterstitialAd(adEngine, placement, placement.getPlacementId(), closeButton,
                                adEngine.getRequestInfo());
                        // The payload keeps a reference back to its HcAd. Both the item and bindAd
                        // then link the ad and the payload.
                        adPayload.hcAd = hcAd;
                        adList.add(new InterstitialAd2(hcAd, adPayload));
                        // Binding happens after the item has been added to the list. If bindAd
                        // throws, the catch only prints the error, so the item stays in the list.
                        AdHelper.bindAd(hcAd, adPayload);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (adList.isEmpty()) {
                    adLoadCallback.onError(FAILURE_CODE, "request success, but ad list is empty");
                } else {
                    adLoadCallback.onAdLoaded(adList);
                }
            }

            @Override
            public void onError() {
                adLoadCallback.onError(FAILURE_CODE, "load ad call back onError");
            }
        };
        return  requestMonitorInfoListener;
    }

    public static void loadRewardVideoAds(
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull Map<String, String> queryIds,
            @NonNull final AdLoadCallback<List<RewardVideoAd>> adLoadCallback) {
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildRewardVideoListener(adEngine, placement, adLoadCallback);

            dispatchRequest(queryIds, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * 根据调试请求参数请求广告
     */
    public static void loadRewardVideoAdsWithContext(
            @NonNull Context context,
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<RewardVideoAd>> adLoadCallback) {
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildRewardVideoListener(adEngine, placement, adLoadCallback);

            requestWithDebugParams(context, adEngine, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * Builds the reward video listener. It follows the interstitial flow but reads its
     * close-button delay from ADN-level config.
     */
    private static IRequestMonitorInfoListener buildRewardVideoListener(
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<RewardVideoAd>> adLoadCallback
    ) {
        IRequestMonitorInfoListener requestMonitorInfoListener = new IRequestMonitorInfoListener() {
            @Override
            public void onSuccess(@NonNull JSONArray adsArray) {
                List<RewardVideoAd> adList = new ArrayList<>();
                for (int i = 0; i < adsArray.length(); i++) {
                    try {
                        String json = adsArray.getString(i);
                        JSONObject jsonObject = new JSONObject(json);
                        if (!SdkDebugEnvoy.getInstance().isHcMockOneApi()){
                            json = jsonObject.optString("ad_content");
                        }
                        AdPayload adPayload = JSON.parseObject(json, AdPayload.class);


                        // Unlike the interstitial path, this value is used as read with no unit
                        // conversion. It is looked up by slot key and the placement's ADN id, and
                        // defaults to 0 when absent.
                        long closeButton = adEngine.getAdContext().getSdkConfig().getAdnLong(adEngine.getSlotKey(), placement.getAdnId(),
                                "hcsdk_video_close_button_after", 0l);

                        HcAd hcAd = AdFactory.createRewardVideoAd(adEngine, placement, placement.getPlacementId(), closeButton,
                                adEngine.getRequestInfo());
                        adPayload.hcAd = hcAd;
                        adList.add(new RewardVideoAd(hcAd, adPayload));
                        // As in the interstitial path, the ad is already in the list when bindAd
                        // runs, so a failure here does not remove it.
                        AdHelper.bindAd(hcAd, adPayload);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (adList.isEmpty()) {
                    adLoadCallback.onError(FAILURE_CODE, "request success, but ad list is empty");
                } else {
                    adLoadCallback.onAdLoaded(adList);
                }
            }

            @Override
            public void onError() {
                adLoadCallback.onError(FAILURE_CODE, "load ad call back onError");
            }
        };
        return  requestMonitorInfoListener;
    }


    public static void loadSplashAds(
            @NonNull final Context context,
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull Map<String, String> queryIds,
            @NonNull final AdLoadCallback<List<SplashAd2>> adLoadCallback) {
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildSplashListener(context, adEngine, placement, adLoadCallback);

            dispatchRequest(queryIds, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * 根据调试请求参数请求广告
     */
    public static void loadSplashAdsWithContext(
            @NonNull final Context context,
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<SplashAd2>> adLoadCallback) {
        try {
            IRequestMonitorInfoListener requestMonitorInfoListener = buildSplashListener(context, adEngine, placement, adLoadCallback);

            requestWithDebugParams(context, adEngine, requestMonitorInfoListener);
        } catch (Throwable e) {
            e.printStackTrace();
            adLoadCallback.onError(FAILURE_CODE, "load ad error");
        }
    }

    /**
     * Builds the splash listener. Parsed ads are not delivered directly; they go to showSplashAds,
     * which calls onAdLoaded only after a creative has been preloaded.
     */
    private static IRequestMonitorInfoListener buildSplashListener(
            @NonNull final Context context,
            @NonNull final AdEngine2 adEngine,
            @NonNull final PlacementConfig placement,
            @NonNull final AdLoadCallback<List<SplashAd2>> adLoadCallback
    ) {
        IRequestMonitorInfoListener requestMonitorInfoListener = new IRequestMonitorInfoListener() {
            @Override
            public void onSuccess(@NonNull JSONArray adsArray) {
                List<SplashAd2> adList = new ArrayList<>();
                for (int i = 0; i < adsArray.length(); i++) {
                    try {
                        String json = adsArray.getString(i);
                        JSONObject jsonObject = new JSONObject(json);
                        if (!SdkDebugEnvoy.getInstance().isHcMockOneApi()){
                            json = jsonObject.optString("ad_content");
                        }
                        AdPayload adPayload = JSON.parseObject(json, AdPayload.class);

                        // Unlike the other formats, the splash ad is built from only the engine
                        // and the placement, with no expiry or close-button value.
                        HcAd hcAd = AdFactory.createSplashAd(adEngine, placement);

                        // Resizes the payload's creatives using the current screen width and 0 as
                        // the second dimension. The Context captured from the entry point supplies
                        // the width.
                        AdHelper.resizeForScreen(adPayload, ScreenUtils2.getScreenWidth(context), 0);
                        adPayload.hcAd = hcAd;
                        adList.add(new SplashAd2(hcAd, adPayload));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (adList.isEmpty()) {
                    adLoadCallback.onError(FAILURE_CODE, "request success, but ad list is empty");
                } else {
                    // Delivery is deferred here, so the callback fires from the preload result
                    // rather than from this listener.
                    showSplashAds(context, adList, adLoadCallback);
                }
            }

            @Override
            public void onError() {
                adLoadCallback.onError(FAILURE_CODE, "load ad call back onError");
            }
        };
        return  requestMonitorInfoListener;
    }

    /**
     * 先拉取资源成功返回资源正确路径， 然后将结果给到调用方
     */
    public static void showSplashAds(Context context, List splashAd2s,  AdLoadCallback adLoadCallback) {
        preloadSplashImages(context, splashAd2s, adLoadCallback);
    }


    /**
     * 加载开屏素材
     */
    private static void preloadSplashImages(@NonNull Context context, final List<SplashAd2> splashAds, @NonNull final AdLoadCallback<List<SplashAd2>> adLoadCallback) {
        // Only the first ad is timed and preloaded. The list is non-empty here because the caller
        // checks isEmpty first. Once that one creative is ready, the whole list is delivered.
        final SplashAd2 splashAd = splashAds.get(0);
        // Load start and image-load start use the same clock reading, taken just before the
        // preload begins. The end time is set in the result callback, whether the preload
        // succeeded or failed.
        splashAd.setLoadStartTime(System.currentTimeMillis());
        splashAd.setImageLoadStartTime(System.currentTimeMillis());
        SplashPreloader.preload(splashAd, context, new ImageLoadCallback<List<Pair<String, String>>>() {
            @Override
            public void onResult(boolean result, @Nullable List<Pair<String, String>> data) {
                splashAd.setImageLoadEndTime(System.currentTimeMillis());
                if (result) {
                    final String filePath;
                    // Video ads are checked through the local path of their video URL, other ads
                    // through their image URL. The preloader is expected to have cached whichever
                    // one applies.
                    if (splashAd.hasVideo()) {
                        filePath = SdkImgLoader.getLocalPathFromUri(splashAd.getVideoUrl());
                    } else {
                        filePath = SdkImgLoader.getLocalPathFromUri(splashAd.getImageUrl());
                    }
                    // The file check runs on a TaskExecutor thread rather than the preload
                    // callback's thread, so onAdLoaded is delivered from that executor thread.
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            File file = new File(filePath);
                            // Delivery requires the cached file to exist. When it does not, the
                            // task returns and neither onAdLoaded nor onError is called.
                            if (!file.exists()) { //文件下载失败
                                return;
                            }
                            adLoadCallback.onAdLoaded(splashAds);
                        }
                    });
                } else { // 下载图片失败
                    // The preloader's pair list is attached as extra data on the error constant
                    // before its code and message are reported.
                    AdErrorCode adErrorCode = AdErrorCode.AD_IMAGE_DOWNLOAD_ERROR;
                    adErrorCode.setExtraData(data);
                    adLoadCallback.onError(adErrorCode.getCode(), adErrorCode.getMessage());
                }
            }
        });
    }

    /**
     * Debug query parameters come from the engine's debug helper for this Context. Reflection
     * exceptions from dispatchRequest pass through to the public entry point, which reports them
     * as onError(-1, "load ad error").
     */
    private static void requestWithDebugParams(@NonNull Context context, @NonNull AdEngine2 adEngine, @NonNull IRequestMonitorInfoListener requestMonitorInfoListener) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        dispatchRequest(adEngine.getDebugHelper().getHCDebugApiQueryParams(context), requestMonitorInfoListener);
    }

    /**
     * Chooses the transport. In mock-one-api mode it sends a direct HTTP GET; otherwise it
     * reflectively calls MonitorInfoProviderImpl.requestMonitorInfo(Map, listener) on a new
     * instance. A null map is replaced by an empty HashMap so the reflective path can add its
     * scene key.
     */
    private static void dispatchRequest(@Nullable Map<String, String> queryIds, @NonNull IRequestMonitorInfoListener requestMonitorInfoListener) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (queryIds == null) {
            queryIds = new HashMap<>(3);
        }
        // mock one api 模式下直接请求调试地址
        if (SdkDebugEnvoy.getInstance().isHcMockOneApi()) {
            requestMockOneApi(queryIds, requestMonitorInfoListener);
        } else { // 反射调用 MonitorInfoProviderImpl 请求广告
            // Adds scene=native to the caller's map in place, so a map passed in by the caller is
            // changed. An existing "scene" value is overwritten.
            queryIds.put("scene", "native");
            Class clz = MonitorInfoProviderImpl.class;
            // getDeclaredMethod finds only a method declared on this class with exactly these
            // parameter types. setAccessible makes it callable even if it is not public.
            Method method = clz.getDeclaredMethod("requestMonitorInfo", Map.class, IRequestMonitorInfoListener.class);
            method.setAccessible(true);
            // newInstance needs an accessible no-argument constructor. Exceptions from the invoked
            // method arrive wrapped in InvocationTargetException.
            method.invoke(clz.newInstance(), queryIds, requestMonitorInfoListener);
        }
    }

    /**
     * The request goes to the configured debug mock URL as a plain GET; the query map is not added
     * to it. The listener is null-checked before every use.
     */
    private static void requestMockOneApi(@NonNull Map<String, String> queryIds, @Nullable IRequestMonitorInfoListener requestMonitorInfoListener) {

        String requestUrl = SdkDebugEnvoy.getInstance().getDebugHCMockUrl();

        final HttpRequestBuilder requestBuilder = HttpRequestBuilder.newBuilder().url(requestUrl).get().build();
        // The call is enqueued and runs asynchronously, so the caller returns before any listener
        // method runs.
        requestClient.newCall(requestBuilder).enqueue(new HttpCallback() {

            @Override
            public void onFailure(HttpRequestBuilder httpRequestBuilder, HttpError httpError) {
                if (requestMonitorInfoListener != null) {
                    requestMonitorInfoListener.onError();
                }
            }

            @Override
            public void onResponse(HttpResponse httpResponse) {
                // Only HTTP 200 is parsed. A null response or any other status skips to onError at
                // the end.
                if (httpResponse != null && httpResponse.code() == HttpURLConnection.HTTP_OK) {
                    boolean success = false;
                    HttpResponseBody body = null;
                    try {
                        body = httpResponse.body();
                        String result = body.string();
                        JSONObject monitorInfoResJson = new JSONObject(result);

                        // Expected shape: an object whose "slot_ad" array holds, at index 0, an
                        // object with an "ad" array. If any part is missing or of the wrong type,
                        // the code throws, the catch prints the error, and success stays false.
                        JSONArray slotArray = monitorInfoResJson.optJSONArray("slot_ad");
                        JSONArray dataArray = ((JSONObject) slotArray.get(0)).getJSONArray("ad");
                        // success is set before the listener is called. If onSuccess then throws,
                        // the method still returns early, so onError does not also fire for the
                        // same response.
                        success = true;
                        if (requestMonitorInfoListener != null) {
                            requestMonitorInfoListener.onSuccess(dataArray);
                        }
                    } catch (Throwable exception) {
                        exception.printStackTrace();
                    } finally {
                        // The body is closed in every outcome once it has been obtained. A failure
                        // while closing is only printed.
                        if (body != null) {
                            try {
                                body.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reaching this point with success false means the body could not be read or
                    // did not have the expected shape; that case falls through to onError like a
                    // non-200 response.
                    if (success) {
                        return;
                    }
                }
                if (requestMonitorInfoListener != null) {
                    requestMonitorInfoListener.onError();
                }
            }
        });
    }

}
