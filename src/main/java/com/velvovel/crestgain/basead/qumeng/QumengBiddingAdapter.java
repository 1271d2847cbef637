/*
 * Connects the SDK's bidding flow to the Qumeng SDK. getBiddingTokens supplies a bidding token for
 * the slot being auctioned. loadAd later turns a winning bid's ad markup into a loaded ad wrapped
 * in QumengAdWrapper. Both methods read the slot id from the request JSON through parseSlotId and
 * map the format code to a Qumeng ad type in the same way. The adapter is a lazily built singleton
 * that checks the linked Qumeng SDK version, and the only call to initSdk is in getBiddingTokens;
 * loadAd does not make it.
 */
package com.velvovel.crestgain.basead.qumeng;

import android.content.Context;
import android.text.TextUtils;

import com.velvovel.crestgain.basead.dsp.bidding.BiddingAdapterBase;
import com.velvovel.crestgain.basead.dsp.load.callback.AdLoadCallback;
import com.velvovel.crestgain.basead.error.AdError2;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.velvovel.crestgain.core.common.base.AppContextHolder;
import com.velvovel.crestgain.core.common.base.PermissionChecker;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.BidResponse;
import com.velvovel.crestgain.core.common.utils.OaidProvider;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core.QMCustomControl;

import org.json.JSONArray;
import org.json.JSONObject;

import lombok.SneakyThrows;

public class QumengBiddingAdapter extends BiddingAdapterBase {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed adapter.
     */
    private static volatile QumengBiddingAdapter instance;

    /**
     * Double-checked locking: the outer check avoids the lock once built, and the inner check
     * stops two racing threads from each building one. If the constructor throws, instance stays
     * null and the next call tries again.
     */
    public static QumengBiddingAdapter getInstance() {
        if (instance == null) {
            synchronized (QumengBiddingAdapter.class) {
                if (instance == null) {
                    instance = new QumengBiddingAdapter();
                }
            }
        }
        return instance;
    }

    private final String tag = getClass().getSimpleName();
    private final String sdkVersion;
    private Context context;
    /**
     * Set only after init completes inside the lock, so concurrent first callers run init once.
     */
    private boolean initialized;

    @SneakyThrows
    private QumengBiddingAdapter() {
        sdkVersion = "3.470.10.436";
        context = AppContextHolder.getInstance().getContext();
        // Construction fails when the linked Qumeng SDK reports any other version string.
        if (!"3.470.10.436".equals(AiClkAdManager.getSdkVersion())) {
            throw new Exception("QM Plugin version is wrong");
        }
    }

    private void initSdk() {
        if (initialized) return;
        synchronized (this) {
            if (initialized) return;
            //初始化
            QMConfig.Builder builder = new QMConfig.Builder();

            boolean allow = true;
            try {
                // Personalised recommendation stays on unless CMCSDK reports status 2; if reading
                // the status throws, it also stays on.
                if (CMCSDK.getPersionalizedAdStatus() == 2) {
                    allow = false;
                }
            } catch (Throwable error) {
            }
            // Applied to the manager before init is called below.
            AiClkAdManager.getInstance().setPersonalRecommend(allow);

            // Answers the Qumeng SDK's device-data queries. App list use is always refused. Phone
            // state is allowed only when the permission checker allows and none of imei, imsi or
            // mac is forbidden. Android ID is allowed only when the checker allows and android_id
            // is not forbidden.
            builder.customControl(new QMCustomControl() {
                @Override
                public boolean isCanUseAppList() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    if (!PermissionChecker.getInstance(AppContextHolder.getInstance().getContext())
                            .isAllowed()) {
                        return false;
                    }
                    if (AppContextHolder.getInstance()
                            .isDeviceInfoForbidden("imei")) {
                        return false;
                    }
                    if (AppContextHolder.getInstance()
                            .isDeviceInfoForbidden("imsi")) {
                        return false;
                    }
                    if (AppContextHolder.getInstance()
                            .isDeviceInfoForbidden("mac")) {
                        return false;
                    }
                    return true;
                }

                @Override
                public String getOaid() {
                    // Supplies the OAID from the app's own provider.
                    return OaidProvider.getOaid();
                }

                @Override
                public boolean isCanUseAndroidId() {
                    if (!PermissionChecker.getInstance(AppContextHolder.getInstance().getContext())
                            .isAllowed()) {
                        return false;
                    }
                    if (AppContextHolder.getInstance()
                            .isDeviceInfoForbidden("android_id")) {
                        return false;
                    }
                    return true;
                }
            });

            // initialized is set only after init returns, so an init that throws leaves the flag
            // false and the next token request retries.
            AiClkAdManager.getInstance().init(builder.build(context));
            initialized = true;
        }

    }

    @Override
    public final JSONArray getBiddingTokens(String sdkAdRequest, int format) {
        JSONArray jsonArray = new JSONArray();
        try {
            //JSONを手動で解析し、slotIdを取得する。
            String slotId = parseSlotId(sdkAdRequest);

            //slotIdが取得出来ない場合、即時に返す
            if(TextUtils.isEmpty(slotId)) {
                // A request without a slot id under key "262" yields null rather than an empty
                // array, and the SDK is not initialised.
                return null;
            }

            //SDK初期化
            initSdk();

            // Format codes map as 0 to 3, 1 to 4, 3 to 2 and 4 to 6. Any other format leaves -1,
            // so no token is added and an empty array is returned.
            int adType = -1;
            if (format == 0) {
                adType = 3;
            } else if (format == 1) {
                adType = 4;
            } else if (format == 3) {
                adType = 2;
            } else if (format == 4) {
                adType = 6;
            }
            if (adType > 0) {
                AdRequestParam adRequestParam2 = new AdRequestParam.Builder().adslotID(slotId).adType(adType).build();
                String bidToken = AiClkAdManager.getInstance().createAdRequest().getBiddingToken(adRequestParam2);
                JSONObject str = new JSONObject();
                str.put("slot_id", slotId);
                str.put("token", bidToken);
                // Each entry is an object with slot_id and token; at most one entry is added per
                // call.
                jsonArray.put(str);
            }
        } catch (Throwable e) { e.printStackTrace(); }
        //json形式で、DSPのbidding tokenを返す。
        return jsonArray;
    }


    /**
     * Reads the slot_id string inside the object under key "262"; for example,
     * {"262":{"slot_id":"abc"}} gives "abc". An empty request, invalid JSON, a missing "262"
     * object or a missing slot_id all give null.
     */
    private static String parseSlotId(String sdkAdRequest) {
        String slotId = null;
        try {
            if (!TextUtils.isEmpty(sdkAdRequest)) {
                JSONObject topj = new JSONObject(sdkAdRequest);
                JSONObject supplierj = topj.optJSONObject("262");
                if (supplierj != null) {
                    slotId = supplierj.optString("slot_id", null);
                }
            }
        } catch (Throwable ignore) {}
        return slotId;
    }

    @Override
    public final void loadAd(BidResponse offerResponse, AdConfig adConfig, AdLoadCallback callback) {
        String adm = offerResponse.getAdm();
        // A bid without ad markup fails at once with code 30008 and sends no Qumeng request.
        if (TextUtils.isEmpty(adm)) {
            if (callback != null) {
                callback.onAdLoadFailed(offerResponse, AdError2.create("30008", "Adx DSP SDK Offer is empty."));
            }
            return;
        }

        try {

            final BidResponse response = offerResponse;

            // Same format-to-type mapping as getBiddingTokens; formats with no mapping fail in the
            // else branch below.
            int adType = -1;
            if (adConfig.format == 0) {
                adType = 3;
            } else if (adConfig.format == 1) {
                adType = 4;
            } else if (adConfig.format == 3) {
                adType = 2;
            } else if (adConfig.format == 4) {
                adType = 6;
            }

            if(adType > 0) {
                // slotId may be null here, since loadAd does not reject a missing slot id as
                // getBiddingTokens does.
                String slotId = parseSlotId(adConfig.sdkAdRequest);
                AdRequestParam adRequestParam = new AdRequestParam.Builder()
                        .setAdm(adm)
                        .adType(adType)
                        .adslotID(slotId).adLoadListener(new AdRequestParam.ADLoadListener() {
                            @Override
                            public void onADLoaded(IMultiAdObject iMultiAdObject) {
                                if (callback != null) {
                                    // The callback receives the original BidResponse and a new
                                    // QumengAdWrapper that owns the loaded object from then on.
                                    callback.onAdLoaded(response, new QumengAdWrapper(iMultiAdObject));
                                }
                            }

                            @Override
                            public void onAdFailed(String msg) {
                                if (callback != null) {
                                    callback.onAdLoadFailed(response, AdError2.create("30008", "Adx DSP SDK Offer load fail:" + msg));
                                }
                            }
                        }).build();
                // invokeADV starts loading; the result arrives later through the listener above,
                // not through this method's return.
                AiClkAdManager.getInstance().createAdRequest().invokeADV(adRequestParam);
            } else {
                if (callback != null) {
                    callback.onAdLoadFailed(offerResponse, AdError2.create("30008", "Adx DSP SDK Offer load fail:with unsupport format:" + adConfig.format));
                }
            }

        } catch (Throwable e) {
            // Any throwable from slot parsing or request building, including a null adConfig, ends
            // as onAdLoadFailed carrying the exception message.
            if (callback != null) {
                callback.onAdLoadFailed(offerResponse, AdError2.create("30008", "Adx DSP SDK Offer with error:" + e.getMessage()));
            }
        }
    }

}
