/*
 * Wraps one already-loaded native ad from the CMC native SDK as an HZFeedAd: it renders the ad
 * into the supplied native view and passes the ad's events on to a FeedAdWrapper callback. The
 * constructor registers dislike and event listeners on the NativeAd right away. On each impression
 * the listener records a per-network show time and a daily count. On the first impression that has
 * a callback, it also fills the shared hzAdInfo from the SDK's CMCAdInfo and reports onShown.
 * Filtered placement ids are then stored on the owning SHNUnifiedFeedAd. Callers should call
 * setCallback before render so that shown, click and render-success events reach a listener.
 */
package com.solvenex.ad.taku;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.interstitial.FeedAdWrapper;
import adsource.AdSourceConfigs;

import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.nativead.api.CMCNative;
import com.velvovel.crestgain.nativead.api.CMCNativeAdView;
import com.velvovel.crestgain.nativead.api.CMCNativeDislikeListener;
import com.velvovel.crestgain.nativead.api.CMCNativeEventExListener;
import com.velvovel.crestgain.nativead.api.CMCNativeMaterial;
import com.velvovel.crestgain.nativead.api.CMCNativePrepareExInfo;
import com.velvovel.crestgain.nativead.api.CMCNativeView;
import com.velvovel.crestgain.nativead.api.NativeAd;
import com.google.protobuf.Any;
import com.kwad.sdk.api.KsDrawAd;
import com.solvenex.ad.common.api.feed.HZFeedAd;
import com.solvenex.ad.common.api.feed.OnHNFeedCallback;
import com.solvenex.common.bean.YWAdInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;
import com.solvenex.utils.AbstractAdFilterLoader;
import com.solvenex.utils.AdErrorReporter;
import com.solvenex.utils.AdInfoFiller;
import com.solvenex.utils.AdUtils;
import com.solvenex.utils.ItemAdDetailParser;
import com.lanlara.solvenex.R;

import java.util.List;
import java.util.function.Function;

import codec.StringDecoder;

public class SHNFeedAd extends AbstractAdFilterLoader implements HZFeedAd {

    /**
     * Used as the log tag by showNative and setHzPlaceId.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The values 1 and 2 choose different flag keys on impression, and 1 also gives the view a
     * full-height layout in showNative.
     */
    private int adFeedType;
    /**
     * Stays null until setCallback is called; the impression, click and render paths check for
     * null before notifying it.
     */
    protected FeedAdWrapper mOnHZFeedListener;
    private String placeId;
    protected CMCNative atNative;
    /**
     * Set only in the self-rendered branch of showNative, so getAdMaterial returns null before
     * render and for template ads.
     */
    private CMCNativeMaterial atNativeMaterial;
    private CMCNativeAdView atNativeView;
    private NativeAd nativeAd;
    /**
     * Makes sure onShown is reported at most once per instance, even if the SDK fires several
     * impressions. The timestamp and daily count below still run on every impression.
     */
    private boolean isShowCallback = false;


    /**
     * The listener closures keep a reference to shnUnifiedFeedAd, so its filterNetworkPlacementIds
     * is updated after each impression.
     */
    public SHNFeedAd(final SHNUnifiedFeedAd shnUnifiedFeedAd, CMCNative atNative, NativeAd nativeAd, CMCNativeView atNativeView, YWAdInfo hzAdInfo, String hzAdSpaceId, String placeId, int adFeedType) {
        // Passes the ad space id and the default source config to the filter-loader base, which
        // getAdFilterNetworkPlacementIds uses later.
        super(hzAdSpaceId, AdSourceConfigs.INSTANCE.getDefaultConfig());
        this.hzAdInfo = hzAdInfo;
        this.placeId = placeId;
        this.atNativeView = atNativeView;
        this.nativeAd = nativeAd;
        this.atNative = atNative;
        this.adFeedType = adFeedType;

        // A tap on the ad's close button is reported to the callback as onClose.
        nativeAd.setDislikeCallbackListener(new CMCNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(CMCNativeAdView view, CMCAdInfo entity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mOnHZFeedListener.onClose();
            }
        });
        nativeAd.setNativeEventListener(new CMCNativeEventExListener() {
            @Override
            public void onAdImpressed(CMCNativeAdView atNativeView, CMCAdInfo entity) {


                // The flag depends on adFeedType. Any value other than 1 or 2 keeps the default,
                // and the same flag prefixes both the stored key and the daily count.
                String flag = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adFeedType == 1) {
                    flag = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (adFeedType == 2) {
                    flag = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The key joins the flag with the network key that SHNNetwork.transform derives
                // from the firm id. It stores the current epoch millis, so the last show time is
                // kept per feed type and per network.
                RiskSPUtils.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).put(flag + (SHNNetwork.transform(entity.getNetworkFirmId())), System.currentTimeMillis());

                // Adds one to the daily show count for this network and flag on every impression.
                AdUtils.addDailyShowCount(SHNNetwork.transform(entity.getNetworkFirmId()), flag, 1);

                if (!isShowCallback) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(SHNFeedAd.this.nativeAd.isNativeExpress());

                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(SHNNetwork.transform(entity.getNetworkFirmId())).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entity.getNetworkPlacementId());
                    if (mOnHZFeedListener != null) {
                        // The filler copies the common fields first; the setters below then set
                        // the show, segment and request ids and the rest from the same entity.
                        AdInfoFiller.fill(entity, SHNFeedAd.this.hzAdInfo);
                        SHNFeedAd.this.hzAdInfo.setShowId(entity.getShowId());
                        SHNFeedAd.this.hzAdInfo.setSegmentld("" + entity.getSegmentId());
                        SHNFeedAd.this.hzAdInfo.setRequestId(entity.getRequestId());
                        //设置各个开发商专属开发字段
                        if (entity.getExtInfoMap() != null) {
                            try {
                                // The network request id comes from the ext map. When the entry is
                                // absent it becomes an empty string; if the cast or lookup throws,
                                // the field is left unchanged.
                                if (entity.getExtInfoMap().get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                                    SHNFeedAd.this.hzAdInfo.setNetworkRequestId((String) entity.getExtInfoMap().get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                } else {
                                    SHNFeedAd.this.hzAdInfo.setNetworkRequestId("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                        // If reading or converting the eCPM throws, a fallback string from the
                        // decoder is stored instead.
                        try {
                            SHNFeedAd.this.hzAdInfo.setEcpm(String.valueOf(entity.getEcpm()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            SHNFeedAd.this.hzAdInfo.setEcpm(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        // A header-bidding flag of 0 gives price type 1, and any other value (for
                        // example 1) gives 2.
                        int priceType = entity.isHeaderBiddingAdsource() == 0 ? 1 : 2;
                        SHNFeedAd.this.hzAdInfo.setPriceType(priceType);
                        SHNFeedAd.this.hzAdInfo.setAdSpaceId(entity.getPlacementId());
                        SHNFeedAd.this.hzAdInfo.setNetworkPlacementId(entity.getNetworkPlacementId());
                        SHNFeedAd.this.hzAdInfo.setAdProviderKey(SHNNetwork.transform(entity.getNetworkFirmId()));
                        SHNFeedAd.this.hzAdInfo.setHzPlaceId(SHNFeedAd.this.placeId);
                        SHNFeedAd.this.hzAdInfo.setAdSourceAdType(entity.getAdSourceAdType());

                        // Queries the valid cache list twice: once to count the entries and once
                        // to build the JSON that the filter request below reads back.
                        SHNFeedAd.this.hzAdInfo.setCachesAdCount(AdErrorReporter.INSTANCE.countAdCaches(atNative.checkValidAdCaches()));
                        SHNFeedAd.this.hzAdInfo.setCachesAdInfo(AdErrorReporter.INSTANCE.buildAdInfoJson(atNative.checkValidAdCaches()));

                        SHNFeedAd.this.hzAdInfo.setAdSourcesId(entity.getAdsourceId());
                        // Rendering type 1 marks a template ad and 2 a self-rendered ad, matching
                        // the two branches in showNative.
                        if (SHNFeedAd.this.nativeAd.isNativeExpress()) {//模板
                            SHNFeedAd.this.hzAdInfo.setRendingType(1);
                        } else {//自渲染
                            SHNFeedAd.this.hzAdInfo.setRendingType(2);
                        }

                        mOnHZFeedListener.onShown(SHNFeedAd.this.hzAdInfo);
                        isShowCallback = true;
                    }
                }

                try {
                    // Runs on every impression, whether or not a callback is set. If the parser
                    // throws, the catch also skips the filter request that follows.
                    AdInfoManager.parserFeedAd(entity, SHNFeedAd.this.nativeAd, getParserData(), adFeedType);

                    // The callback replaces the owning unified ad's filter list with the ids
                    // returned for this ad space and native ad type.
                    getAdFilterNetworkPlacementIds(hzAdSpaceId, shnUnifiedFeedAd.getNativeAdType(), SHNFeedAd.this.hzAdInfo.getCachesAdInfo(), new Function<List<String>, Any>() {

                        @Override
                        public Any apply(List<String> strings) {
                            shnUnifiedFeedAd.filterNetworkPlacementIds = strings;
                            return null;
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdVideoProgress(CMCNativeAdView atNativeView, int progress) {
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(progress);
            }

            @Override
            public void onAdVideoStart(CMCNativeAdView atNativeView) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked(CMCNativeAdView atNativeView, CMCAdInfo entity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // The SDK click is reported with false as the flag.
                if (mOnHZFeedListener != null) {
                    //收到了点击回调
                    mOnHZFeedListener.onClick(false);

                }
            }

            @Override
            public void onDeeplinkCallback(CMCNativeAdView atNativeView, CMCAdInfo entity, boolean isSuccess) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdVideoEnd(CMCNativeAdView atNativeView) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    @Override
    public void destroy() {
        // Releases the SDK ad and then clears the container view it rendered into; with a null ad
        // it does nothing.
        if (nativeAd != null) {
            nativeAd.destory();
            nativeAd.clear(atNativeView);
        }
    }

    @Override
    public Object getAdMaterial() {
        return atNativeMaterial;
    }

    @Override
    public View getFeedView() {
        // Returns the container even before render, when it is still empty.
        return atNativeView;
    }

    @Override
    public boolean isExpressAd() {
        return nativeAd.isNativeExpress();
    }

    public boolean isLoaded() {
        // Returns true unconditionally, because the ad is already loaded when this object is
        // built.
        return true;
    }

    public void load() {
    }

    @NonNull
    @Override
    public String networkType() {
        // Any exception, such as missing ad info, makes the network type an empty string.
        try {
            return SHNNetwork.transform(nativeAd.getAdInfo().getNetworkFirmId());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void render(@Nullable Activity activity) {
        // A layoutId of 0 makes showNative use the default item layout.
        showNative(activity, 0);
    }

    @Override
    public void render(@Nullable Activity activity, int layoutId) {
        showNative(activity, layoutId);
    }


    private void showNative(@Nullable Activity activity, int layoutId) {
        // The order is: reset hzAdInfo, size the view, render, make it visible, mute, prepare,
        // then report render success.
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        //初始化展示用的hzadinfo
        initHzAdInfo(placeId);


        if (nativeAd != null) {
            // Type 1 fills the parent in both directions; every other type wraps its content
            // height.
            if (adFeedType == 1) {
                atNativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                atNativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            CMCNativePrepareExInfo prepareInfo = null;
            try {
                // For self-rendered ads fillItemView fills in prepareInfo; template ads pass it to
                // prepare without changes.
                prepareInfo = new CMCNativePrepareExInfo();
                if (nativeAd.isNativeExpress()) { //模板渲染
                    nativeAd.renderAdContainer(atNativeView, null);
                } else { //自渲染
                    //获取布局id
                    int realLayoutId = R.layout.hn_native_ad_item;
                    // Only a positive id overrides the default, so 0 or a negative value falls
                    // back to hn_native_ad_item.
                    if (layoutId > 0) {
                        realLayoutId = layoutId;
                    }
                    //获取内容view
                    View contentView = LayoutInflater.from(atNativeView.getContext()).inflate(realLayoutId, null);
                    //添加到容器里面
                    atNativeView.addView(contentView);

                    //获取native广告物料
                    atNativeMaterial = nativeAd.getAdMaterial();
                    //填充view填充物料
                    ItemAdDetailParser.fillItemView(atNativeView.getContext(), atNativeMaterial, contentView, prepareInfo);
                    //渲染广告view
                    nativeAd.renderAdContainer(atNativeView, contentView);
                }


            } catch (Exception e) {
                // A render failure is only printed. The view is still made visible, prepare still
                // runs and onRenderSuccess is still reported.
                e.printStackTrace();
            }

            // The container is shown even if rendering above failed.
            atNativeView.setVisibility(View.VISIBLE);


            // Mute a KsDrawAd video reached through reflection
            try {
                // Walks two named fields of the NativeAd to reach the network's ad object, and
                // turns off sound if that object is a KsDrawAd. Any Throwable, such as a missing
                // field, is caught, so muting is best-effort.
                Object from = FieldObject.newFieldObject(nativeAd).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                if (from instanceof KsDrawAd) {
                    ((KsDrawAd) from).setVideoSoundEnable(false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Prepare runs after rendering, with the prepareInfo filled above.
            nativeAd.prepare(atNativeView, prepareInfo);
            if (mOnHZFeedListener != null) {
                // Reports success with 0 for both arguments, whichever branch rendered.
                mOnHZFeedListener.onRenderSuccess(0, 0);
            }
        }
    }

    @Override
    public void setCallback(@Nullable OnHNFeedCallback onHNFeedCallback) {
        // Each call replaces the wrapper. The new wrapper takes the current adFeedType and
        // hzAdInfo, so a later change to hzAdInfo's fields is seen through the same object.
        mOnHZFeedListener = new FeedAdWrapper(onHNFeedCallback);
        mOnHZFeedListener.setAdType(adFeedType);
        mOnHZFeedListener.setAdInfo(hzAdInfo);
    }

    @Override
    public void setHzPlaceId(@NonNull String placeId) {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty id is ignored, so the place id given to the constructor stays in use.
        if (placeId != null && !placeId.isEmpty()) {
            this.placeId = placeId;
        }
    }


}
