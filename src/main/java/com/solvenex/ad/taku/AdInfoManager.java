/*
 * Uses reflection to reach the third-party ad objects held inside a CMCAdInfo, or inside a
 * NativeAd for feed ads, pulls a detail map from each one, and reports that map to the risk SDK
 * tagged with an ad format code. Each public parser method queues a RiskWorker on
 * RiskTaskManager's thread pool and returns at once. The worker reads a vendor string from the
 * caller's map and runs each vendor block whose AdSourceFactory key that string contains. A block
 * that finds its expected object assigns feedMap, so the last such assignment wins. A non-null
 * result is merged by addMap into a copy of the caller's map and passed to onUpdateFeedInfo, which
 * forwards it to RiskSDKIml; the shared Gson instance is used only to log the gathered map.
 */
package com.solvenex.ad.taku;

import adinfo.AdInfoBannerGather;
import adinfo.AdInfoFeedGather;
import adinfo.AdInfoInterstitialGather;
import adinfo.AdInfoRewardGather;
import adinfo.AdInfoSplashGather;

import adsource.AdSourceFactory;

import alliance.AllianceBannerGather;
import alliance.AllianceFeedGather;
import alliance.AllianceInterstitialGather;
import alliance.AllianceRewardGather;
import alliance.AllianceSplashGather;

import beizi.BeiziExpressFeedGather;
import beizi.BeiziInterstitialGather;
import beizi.BeiziSplashGather;
import beizi.BeiziUnifiedFeedGather;

import codec.StringDecoder;

import ads.detail.CsjSplashDetailGatherer;
import ads.detail.FullScreenVideoDetailGather;
import csj.RewardVideoDetailGatherer;
import ads.detail.TTNativeAdDetailGatherer;
import ads.detail.TTNativeExpressAdDetailGatherer;

import ad.detail.gather2.FullScreenVideoAdDetailGatherer;
import ad.detail.gather2.NativeAdDetailGatherer;
import ad.detail.gather2.NativeAdFallbackDetailGatherer;
import csjnetwork.SplashAdDetailGatherer;
import ad.detail.gather2.TTRewardVideoDetailGatherer;
import ad.detail.gather2.TtNativeExpressGather;

import domob.DomobBannerGather;
import domob.DomobFeedGather;
import domob.DomobInterstitialGather;
import domob.DomobRewardGather;
import domob.DomobSplashGather;

import ad.gather.kuaishou.KsBaseCalneTec;
import ad.gather.kuaishou.KsFullScreenGather;
import ad.gather.kuaishou.KsInterstitialGather;
import ad.gather.kuaishou.KsRewardGather;
import ad.gather.kuaishou.KsSplashGather;

import meishu.MeishuBannerGather;
import meishu.MeishuFeedGather;
import meishu.MeishuInterstitialGather;
import meishu.MeishuRewardGather;
import meishu.MeishuSplashGather;

import mgmobi.MgMobiInterstitialGather;
import mgmobi.MgMobiRewardGather;
import mgmobi.MgMobiSplashGather;

import app.detail.pelravik.PelravikBannerGather;
import pelravik.PelravikExpressFeedGather;
import pelravik.PelravikFeedGather;
import app.detail.pelravik.PelravikInterstitialGather;
import app.detail.pelravik.PelravikRewardGather;
import app.detail.pelravik.PelravikSplashGather;

import saas.SaasBannerGather;
import saas.SaasFeedGather;
import saas.SaasInterstitialGather;
import saas.SaasRewardGather;
import saas.SaasSplashGather;

import sigmob.SigMobGather;
import sigmob.SigMobInterstitialGather;
import sigmob.SigMobRewardGather;
import sigmob.SigMobSplashGather;

import calnetec.BannerDetailGatherer;
import tencent.TencentExpressFeedGatherer;
import tencent.TencentInterstitialGatherer;
import tencent.TencentRewardGatherer;
import tencent.TencentSplashGatherer;
import tencent.TencentUnifiedFeedGatherer;

import evvitra.EvvitraBannerGather;
import evvitra.EvvitraFeedGather;
import evvitra.EvvitraInterstitialGather;
import evvitra.EvvitraRewardGather;
import evvitra.EvvitraSplashGather;

import cn.evvitra.ad.inland.core.banner.EvvitraBannerAd;
import cn.evvitra.ad.inland.core.feed.EvvitraFeedAd;
import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialAd;
import cn.evvitra.ad.inland.core.reward.EvvitraRewardedVideoAd;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashAd;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.banner.SABannerAd;
import com.alliance.ssp.ad.bean.Material;
import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.NativeUnifiedAdResponse;
import com.beizi.fusion.SplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.nativead.api.NativeAd;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.domob.sdk.platform.interfaces.nativead.DMNativeAd;
import com.fl.saas.base.innterNative.BaseNativeAd;
import com.fl.saas.solvenex.YdBanner;
import com.fl.saas.solvenex.YdInterstitial;
import com.fl.saas.solvenex.YdSpread;
import com.fl.saas.solvenex.YdVideo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdLoader;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.mgmobi.main.info.MgMobiInterstitialAd;
import com.mgmobi.main.info.MgMobiSplashAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.pelravik.adranfengsdk.ad.BannerAd;
import com.pelravik.adranfengsdk.ad.NativeExpressAd;
import com.pelravik.adranfengsdk.ad.RewardAd;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.velrilio.sigmob.SigSplashAdAdapter;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.ReflectionUtils;
import com.solvenex.risk.core.RiskSDKIml;
import com.solvenex.risk.core.task.RiskTaskManager;
import com.solvenex.risk.core.task.RiskWorker;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.app.RiskAppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class AdInfoManager {
    private static final Gson htmlGson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 基础数据
     *
     * @param map
     * @param mapData
     * @param adInfo
     * @param type    1 激励 2 全屏插屏 3 开屏 4 banner 5 插屏 6/7/8 信息流
     */
    private static void addMap(Map<String, Object> map, Map mapData, CMCAdInfo adInfo, int type) {
        // The format code comes from the caller: parserBanner passes 4, parserInterstitial passes
        // 2 or 5 depending on isFull, parserRewarded passes 1, parserSplash passes 3, and
        // parserFeedAd passes 6, 7 or 8 derived from its adFeedType argument. The code is written
        // into the copy, so a value the caller's map had under this key is replaced.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // The placement id is read from adInfo, not from the gathered map, so this entry does not
        // depend on which gatherer produced the result.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getNetworkPlacementId());
        // Inside this method mapData is the gathered detail map, while map is the copy of the
        // caller's map. The gathered value is copied only when it differs from the host app's
        // name, so a gatherer that just reports the host app leaves the caller's original entry
        // untouched. Objects.equals counts two nulls as equal, so a null gathered value is skipped
        // only when the app name is also null; otherwise null is written over the caller's entry.
        if (!Objects.equals(mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})), RiskAppUtils.getAppName())) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Same rule as above, but compared against the host package name: a gathered value equal
        // to RiskAppUtils.getPackageName() is dropped and the copy keeps the caller's value, and
        // any other value, including null when the package name is not null, overwrites it.
        if (!Objects.equals(mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})), RiskAppUtils.getPackageName())) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // From here on, entries are copied without any comparison. A key that is absent from the
        // gathered map yields null from get, and HashMap stores that null, so the caller's value
        // under the target key is replaced by null rather than kept.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * This is the final step shared by all five parsers. It writes one debug line, then hands the
     * merged map to the RiskSDKIml singleton reached through its Companion. It runs on the pool
     * worker that did the gathering, not on the thread that called the parser method, and any
     * exception it throws is absorbed by that worker's catch.
     */
    private static void onUpdateFeedInfo(Map<String, Object> mapData) {
        // The tag and message are fixed strings; the merged map itself is not logged here, because
        // the gathered part was already logged as JSON before addMap ran.
        RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        RiskSDKIml.Companion.getRiskSDKIml().adDetailsUpdate(mapData);
    }

    /**
     * This is the banner path, reported with format code 4. The adInfo and mapData references are
     * captured by the anonymous worker and read only when it runs. Changes the caller makes to
     * mapData after this call can therefore still affect which blocks run and what ends up in the
     * copied report.
     */
    public static void parserBanner(CMCAdInfo adInfo, Map<String, Object> mapData) {
        // This returns before any reflection is done. The caller gets neither a result nor an
        // exception; the only outputs are the onUpdateFeedInfo call and the log lines written from
        // the pool thread.
        RiskTaskManager.getInstance().runOnThreadPool(new RiskWorker() {
            @Override
            public void work(Object... params) {
                // Any exception from a reflection hop, a cast, a gatherer or the update call ends
                // this worker at that point. It is printed, nothing is reported, and the vendor
                // blocks after the failing one are not tried.
                try {
                    //banner广告平台
                    if (adInfo == null) {
                        // Without an adInfo there is nothing to reflect into, so the worker ends
                        // silently with no log line and no report.
                        return;
                    }
                    // With no vendor entry no block could match, and calling toString on null
                    // would throw, so the worker returns early. If mapData itself is null, this
                    // get throws and the catch absorbs it.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
                        return;
                    }
                    // This is the result slot shared by all the vendor blocks below. They are
                    // independent ifs, not else-ifs, so a vendor string containing several keys
                    // runs each matching block. For example, a string containing both the TENCENT
                    // and CSJ keys ends with the CSJ result when both blocks find their objects,
                    // and with the TENCENT result when only that block does.
                    Map feedMap = null;
                    // The map entry is lowercased before matching, so the match ignores case on
                    // the stored side only: an AdSourceFactory key that contained uppercase
                    // letters could never match. The later blocks in this method read the map
                    // again instead of reusing this local.
                    String vendor = mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase();
                    if (vendor.contains(AdSourceFactory.TENCENT.getKey())) {
                        // This is the first hop off adInfo by field name. A null result skips the
                        // block, which leaves feedMap as whatever an earlier block set.
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // from is the object reached after the second hop. The instanceof test
                            // below rejects both null and objects of another type, so the cast is
                            // only done on a real UnifiedBannerView.
                            Object oA = FieldObject.newFieldObject(object).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                            if (oA instanceof UnifiedBannerView) {
                                // A new gatherer is created for each ad, so no gatherer state
                                // carries over between calls or between worker threads.
                                BannerDetailGatherer gatherer = new BannerDetailGatherer();
                                feedMap = gatherer.gather((UnifiedBannerView) oA);
                            }
                        }
                    }

                    //快手
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.KUAISHOU.getKey())) {
                        // For KUAISHOU the path is three chained hops and then a fourth read, with
                        // the candidate object taken from that last hop's from field.
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            FieldObject byFieldName = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object from = byFieldName.getByFieldName(StringDecoder.decode(new byte[]{33}, new byte[]{})).from;
                            // The type test accepts any BaseKSAd subtype before the object is
                            // passed to KsBaseCalneTec.
                            if (BaseKSAd.class.isAssignableFrom(from.getClass())) {
                                KsBaseCalneTec baseCalneTec = new KsBaseCalneTec();
                                feedMap = baseCalneTec.gather((KsNativeAd) from);
                            }
                        }

                    }
                    //sigmob
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SIGMOB.getKey())) {
                        // For SIGMOB the object read straight off adInfo must already be a
                        // WindNativeAdData; no deeper walk is done.
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            if (WindNativeAdData.class.isAssignableFrom(object.getClass())) {
                                SigMobGather sigMobGather = new SigMobGather();
                                feedMap = sigMobGather.gather((WindNativeAdData) object);
                            }
                        }
                    }

                    // WINDMILL ends at the same WindNativeAdData type as SIGMOB, but four hops
                    // deeper, and it reuses SigMobGather for the extraction.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.WINDMILL.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            FieldObject byFieldName = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object from = byFieldName.getByFieldName(StringDecoder.decode(new byte[]{-96}, new byte[]{})).from;
                            if (WindNativeAdData.class.isAssignableFrom(from.getClass())) {
                                feedMap = new SigMobGather().gather((WindNativeAdData) from);
                            }
                        }
                    }

                    // This block needs no reflection, because the gatherer reads adInfo directly.
                    // It comes after TENCENT, KUAISHOU, SIGMOB and WINDMILL, so when it matches,
                    // whatever it returns replaces any result those blocks produced.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.FROM_AD_INFO.getKey())) {
                        feedMap = new AdInfoBannerGather().gather(adInfo);
                    }

                    // For CSJ the object is first read off adInfo. The networkName test below then
                    // chooses between two gatherer classes that both take a TTNativeExpressAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.CSJ.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // A null networkName fails this test and takes the else branch.
                            // Lowercasing makes the comparison ignore the case of the network
                            // name.
                            if (adInfo.getNetworkName() != null && adInfo.getNetworkName().toLowerCase()
                                    .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // asClz is given TTNativeExpressAd.class, and the instanceof test
                                // that follows is what guarantees the cast on the next line.
                                Object o = FieldObject.newFieldObject(object)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .asClz(TTNativeExpressAd.class);
                                if (o instanceof TTNativeExpressAd) {
                                    feedMap = new TtNativeExpressGather().gather((TTNativeExpressAd) o);
                                }
                            } else {
                                // This branch reads a different decoded field and sends the result
                                // to TTNativeExpressAdDetailGatherer instead of
                                // TtNativeExpressGather.
                                Object o = FieldObject.newFieldObject(object)
                                        .getByFieldName(StringDecoder.decode(new byte[]{10}, new byte[]{}))
                                        .asClz(TTNativeExpressAd.class);
                                if (TTNativeExpressAd.class.isAssignableFrom(o.getClass())) {
                                    feedMap = new TTNativeExpressAdDetailGatherer().gather((TTNativeExpressAd) o);
                                }
                            }
                        }
                    }

                    // For MEISHU the object takes one hop and is then narrowed with asClz to
                    // BannerAdLoader; only a real BannerAdLoader reaches MeishuBannerGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MEISHU.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(BannerAdLoader.class);
                            if (o instanceof BannerAdLoader) {
                                feedMap = new MeishuBannerGather().gather((BannerAdLoader) o);
                            }
                        }
                    }

                    // For SAAS the path is the same one-hop shape, ending at YdBanner.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SAAS.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(YdBanner.class);
                            if (o instanceof YdBanner) {
                                feedMap = new SaasBannerGather().gather((YdBanner) o);
                            }
                        }
                    }

                    // For ALLIANCE the path first tries to reach an SAAllianceAd, which
                    // AllianceBannerGather.gather handles.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.ALLIANCE.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(SAAllianceAd.class);
                            if (o instanceof SAAllianceAd) {
                                feedMap = new AllianceBannerGather().gather((SAAllianceAd) o);
                            }
                            // The fallback runs only when the first lookup produced null. An
                            // object of some other type does not trigger it. The fallback reads
                            // another field as an SABannerAd and uses gatherBannerAd, a separate
                            // entry point on the same gatherer class.
                            if (o == null) {
                                Object bannerAd = FieldObject.newFieldObject(object)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .asClz(SABannerAd.class);
                                if (bannerAd instanceof SABannerAd) {
                                    feedMap = new AllianceBannerGather().gatherBannerAd((SABannerAd) bannerAd);
                                }
                            }
                        }
                    }

                    // For EVVITRA the path is one hop to an EvvitraBannerAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.EVVITRA.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(EvvitraBannerAd.class);
                            if (o instanceof EvvitraBannerAd) {
                                feedMap = new EvvitraBannerGather().gather((EvvitraBannerAd) o);
                            }
                        }
                    }

                    // For DOMOB the path is one hop to a DMTemplateAd. The interstitial, reward
                    // and splash paths reach this same type and give it to their own Domob
                    // gatherers.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.DOMOB.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(DMTemplateAd.class);
                            if (o instanceof DMTemplateAd) {
                                feedMap = new DomobBannerGather().gather((DMTemplateAd) o);
                            }
                        }
                    }

                    // For PELRAVIK the path is one hop to the SDK's BannerAd type.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.PELRAVIK.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(BannerAd.class);
                            if (o instanceof BannerAd) {
                                feedMap = new PelravikBannerGather().gather((BannerAd) o);
                            }
                        }
                    }

                    // The gathered map is logged before the null check, so a run in which no block
                    // matched still writes a line. Gson turns a null map into the text null.
                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlGson.toJson(feedMap));
                    if (feedMap != null) {
                        // The caller's map is copied so addMap never changes it. The copy is
                        // shallow, so any mutable values are shared with the caller's map.
                        HashMap<String, Object> map = new HashMap<>(mapData);
                        // Format code 4 marks this report as a banner.
                        addMap(map, feedMap, adInfo, 4);
                        onUpdateFeedInfo(map);
                    }
                } catch (Exception e) {
                    // Failures go only to standard error. The caller is not told, and no partial
                    // report is sent, because onUpdateFeedInfo is reached only at the very end of
                    // the try block.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is the feed path. Unlike the other parsers it also takes a NativeAd: most blocks
     * reflect into nativeAd, while EVVITRA, DOMOB and PELRAVIK still start from adInfo.
     * isNativeExpress chooses between the express and unified extraction routes, and adFeedType
     * picks the format code.
     */
    public static void parserFeedAd(CMCAdInfo adInfo, NativeAd nativeAd, Map<String, Object> mapData, int adFeedType) {
        // Like the other parsers, this only queues the work; the NativeAd is read later on the
        // pool thread, while the caller may still be using it.
        RiskTaskManager.getInstance().runOnThreadPool(new RiskWorker() {
            @Override
            public void work(Object... params) {
                try {
                    // Only adInfo is tested here; the vendor entry test follows, just as in the
                    // other four parsers.
                    if (adInfo == null) {
                        return;
                    }
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
                        return;
                    }
                    // As in the other parsers, the blocks below all write this one slot, so for a
                    // vendor string matching several keys the last block that finds its object
                    // decides the report.
                    Map feedMap = null;
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.TENCENT.getKey())) {
                        // The field read off nativeAd is the starting point for both the express
                        // route and the unified route.
                        Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Express ads resolve to a NativeExpressADView. Unified ads resolve to an
                        // adapter, and it is the adapter's getAdData result that the gatherer
                        // reads.
                        if (nativeAd.isNativeExpress()) {
                            Object from = FieldObject.newFieldObject(field)
                                    .getByFieldName(StringDecoder.decode(new byte[]{-112}, new byte[]{})).from;
                            if (NativeExpressADView.class.isAssignableFrom(from.getClass())) {
                                feedMap = new TencentExpressFeedGatherer().gather((NativeExpressADView) from);
                            }
                        } else {
                            Object from = FieldObject.newFieldObject(field)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                            // The unified route tests for null before the type check, so a missing
                            // inner object just skips the block.
                            if (from != null && NativeUnifiedADDataAdapter.class.isAssignableFrom(from.getClass())) {
                                feedMap = new TencentUnifiedFeedGatherer().gather(((NativeUnifiedADDataAdapter) from).getAdData());
                            }
                        }
                    }

                    //快手
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.KUAISHOU.getKey())) {
                        // Two getField calls are chained here: the result of the inner call
                        // becomes the target of the outer one.
                        Object field = ReflectionUtils.getField(ReflectionUtils.getField(nativeAd,
                                StringDecoder.decode(new byte[]{}, new byte[]{})),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A null or non-BaseKSAd result leaves feedMap unchanged. A match is
                        // passed to KsBaseCalneTec, the same gatherer the banner path uses.
                        if (field != null && BaseKSAd.class.isAssignableFrom(field.getClass())) {
                            feedMap = new KsBaseCalneTec().gather((BaseKSAd) field);
                        }
                    }

                    //sigmob
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SIGMOB.getKey())
                            && !nativeAd.isNativeExpress()) {
                        // This is reached only for non-express ads from SIGMOB; for express ads
                        // from this source this block produces no result.
                        Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (field != null) {
                            // The second hop must yield a WindNativeAdData, which SigMobGather
                            // handles just as in the banner path.
                            Object innerField = ReflectionUtils.getField(field, StringDecoder.decode(new byte[]{-27}, new byte[]{}));
                            if (WindNativeAdData.class.isAssignableFrom(innerField.getClass())) {
                                feedMap = new SigMobGather().gather((WindNativeAdData) innerField);
                            }
                        }
                    }

                    // WINDMILL is also limited to non-express feed ads.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.WINDMILL.getKey())
                            && !nativeAd.isNativeExpress()) {
                        Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (field != null) {
                            Object innerField = ReflectionUtils.getField(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // WINDMILL takes three getField hops, against two for SIGMOB, and ends
                            // at the same WindNativeAdData type.
                            Object target = ReflectionUtils.getField(innerField, StringDecoder.decode(new byte[]{47}, new byte[]{}));
                            if (WindNativeAdData.class.isAssignableFrom(target.getClass())) {
                                feedMap = new SigMobGather().gather((WindNativeAdData) target);
                            }
                        }
                    }

                    // This gatherer is passed the NativeAd wrapper rather than adInfo, unlike the
                    // FROM_AD_INFO gatherers in the other parsers. As elsewhere, a match replaces
                    // any earlier block's result.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.FROM_AD_INFO.getKey())) {
                        feedMap = new AdInfoFeedGather().gather(nativeAd);
                    }

                    // CSJ has four routes: express or not, crossed with the networkName test.
                    // Express with a match gives NativeAdDetailGatherer on a TTNativeAd; express
                    // without a match gives TTNativeExpressAdDetailGatherer; non-express with a
                    // match gives NativeAdFallbackDetailGatherer; non-express without a match
                    // gives TTNativeAdDetailGatherer.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.CSJ.getKey())) {
                        if (nativeAd.isNativeExpress()) {
                            if (adInfo.getNetworkName() != null && adInfo.getNetworkName().toLowerCase()
                                    .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // On the express route with a matching network name the inner
                                // object is expected to be a TTNativeAd, not a TTNativeExpressAd.
                                Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field != null) {
                                    Object innerField = ReflectionUtils.getField(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (innerField instanceof TTNativeAd) {
                                        feedMap = new NativeAdDetailGatherer().gather((TTNativeAd) innerField);
                                    }
                                }
                            } else {
                                Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field != null) {
                                    // On the express route without a match the inner object must
                                    // be a TTNativeExpressAd.
                                    Object innerField = ReflectionUtils.getField(field, StringDecoder.decode(new byte[]{-75}, new byte[]{}));
                                    if (TTNativeExpressAd.class.isAssignableFrom(innerField.getClass())) {
                                        feedMap = new TTNativeExpressAdDetailGatherer().gather((TTNativeExpressAd) innerField);
                                    }
                                }
                            }
                        } else if (adInfo.getNetworkName() != null && adInfo.getNetworkName().toLowerCase()
                                .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // On the non-express route with a matching network name, a TTNativeAd
                            // goes to the fallback gatherer.
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                Object innerField = ReflectionUtils.getField(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (innerField instanceof TTNativeAd) {
                                    feedMap = new NativeAdFallbackDetailGatherer().gather((TTNativeAd) innerField);
                                }
                            }
                        } else {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                // The last route uses FieldObject instead of a second getField
                                // call and checks from for null before testing its type.
                                FieldObject byFieldName = FieldObject.newFieldObject(field)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Object from = byFieldName.from;
                                if (from != null && TTNativeAd.class.isAssignableFrom(from.getClass())) {
                                    feedMap = new TTNativeAdDetailGatherer().gather((TTNativeAd) byFieldName.from);
                                }
                            }
                        }
                    }

                    // Both MEISHU branches walk four hops from nativeAd to a RecyclerMixAdLoader
                    // and pass it to the same gatherer; only the isNativeExpress result decides
                    // which branch is taken.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MEISHU.getKey())) {
                        if (nativeAd.isNativeExpress()) {
                            Object o = FieldObject.newFieldObject(nativeAd)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(RecyclerMixAdLoader.class);
                            if (o instanceof RecyclerMixAdLoader) {
                                feedMap = new MeishuFeedGather().gather((RecyclerMixAdLoader) o);
                            }
                        } else {
                            Object o = FieldObject.newFieldObject(nativeAd)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(RecyclerMixAdLoader.class);
                            if (o instanceof RecyclerMixAdLoader) {
                                feedMap = new MeishuFeedGather().gather((RecyclerMixAdLoader) o);
                            }
                        }
                    }

                    // For SAAS the express route uses two FieldObject hops and the unified route
                    // uses two getField calls. Both end at a BaseNativeAd handled by
                    // SaasFeedGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SAAS.getKey())) {
                        if (nativeAd.isNativeExpress()) {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                FieldObject byFieldName = FieldObject.newFieldObject(field)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Object from = byFieldName.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                                if (BaseNativeAd.class.isAssignableFrom(from.getClass())) {
                                    feedMap = new SaasFeedGather().gather((BaseNativeAd) from);
                                }
                            }
                        } else {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                Object innerField = ReflectionUtils.getField(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (BaseNativeAd.class.isAssignableFrom(innerField.getClass())) {
                                    feedMap = new SaasFeedGather().gather((BaseNativeAd) innerField);
                                }
                            }
                        }
                    }

                    // For ALLIANCE both routes end at a Material: the express route after three
                    // FieldObject hops narrowed with asClz, and the unified route after nested
                    // getField calls with a null test.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.ALLIANCE.getKey())) {
                        if (nativeAd.isNativeExpress()) {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                FieldObject byFieldName = FieldObject.newFieldObject(field)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Object o = byFieldName.getByFieldName(StringDecoder.decode(new byte[]{-126, -70}, new byte[]{}))
                                        .asClz(Material.class);
                                if (Material.class.isAssignableFrom(o.getClass())) {
                                    feedMap = new AllianceFeedGather().gather((Material) o);
                                }
                            }
                        } else {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                Object innerField = ReflectionUtils.getField(ReflectionUtils.getField(field,
                                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (innerField != null && Material.class.isAssignableFrom(innerField.getClass())) {
                                    feedMap = new AllianceFeedGather().gather((Material) innerField);
                                }
                            }
                        }
                    }

                    // For BEIZI the express route looks for com.beizi.fusion.NativeAd, written in
                    // full because the NativeAd imported in this file is the mediation type used
                    // for the parameter. The unified route looks for a NativeUnifiedAdResponse.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.BEIZI.getKey())) {
                        if (nativeAd.isNativeExpress()) {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                Object o = FieldObject.newFieldObject(field)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .asClz(com.beizi.fusion.NativeAd.class);
                                if (o != null && com.beizi.fusion.NativeAd.class.isAssignableFrom(o.getClass())) {
                                    feedMap = new BeiziExpressFeedGather().gather((com.beizi.fusion.NativeAd) o);
                                }
                            }
                        } else {
                            Object field = ReflectionUtils.getField(nativeAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null) {
                                Object o = FieldObject.newFieldObject(field)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .asClz(NativeUnifiedAdResponse.class);
                                if (o != null && NativeUnifiedAdResponse.class.isAssignableFrom(o.getClass())) {
                                    feedMap = new BeiziUnifiedFeedGather().gather((NativeUnifiedAdResponse) o);
                                }
                            }
                        }
                    }

                    // EVVITRA starts from adInfo rather than nativeAd and walks two hops to an
                    // EvvitraFeedAd; isNativeExpress is not consulted.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.EVVITRA.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(EvvitraFeedAd.class);
                            if (o instanceof EvvitraFeedAd) {
                                feedMap = new EvvitraFeedGather().gather((EvvitraFeedAd) o);
                            }
                        }
                    }

                    // DOMOB also starts from adInfo, taking one hop to a DMNativeAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.DOMOB.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(DMNativeAd.class);
                            if (o instanceof DMNativeAd) {
                                feedMap = new DomobFeedGather().gather((DMNativeAd) o);
                            }
                        }
                    }

                    // PELRAVIK starts from adInfo, but nativeAd.isNativeExpress still chooses the
                    // target type: the SDK's NativeExpressAd for express ads, or its NativeAd,
                    // written in full to avoid clashing with the imported NativeAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.PELRAVIK.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            if (nativeAd.isNativeExpress()) {
                                Object o = FieldObject.newFieldObject(object)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .asClz(NativeExpressAd.class);
                                if (o instanceof NativeExpressAd) {
                                    feedMap = new PelravikExpressFeedGather().gather((NativeExpressAd) o);
                                }
                            } else {
                                Object o = FieldObject.newFieldObject(object)
                                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .asClz(com.pelravik.adranfengsdk.ad.NativeAd.class);
                                if (o instanceof com.pelravik.adranfengsdk.ad.NativeAd) {
                                    feedMap = new PelravikFeedGather().gather((com.pelravik.adranfengsdk.ad.NativeAd) o);
                                }
                            }
                        }
                    }

                    // The log line is written whether or not any block produced a result.
                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlGson.toJson(feedMap));
                    if (feedMap != null) {
                        HashMap<String, Object> map = new HashMap<>(mapData);
                        // An adFeedType of 2 gives code 8, 1 gives code 7, and any other value,
                        // including 0 or a negative number, gives code 6.
                        int type = adFeedType == 2 ? 8 : adFeedType == 1 ? 7 : 6;
                        addMap(map, feedMap, adInfo, type);
                        onUpdateFeedInfo(map);
                    }
                } catch (Exception e) {
                    // As in the other parsers, an exception anywhere above drops the whole report.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is the interstitial and full-screen path. isFull only chooses the format code (2 when
     * true, 5 when false); it does not change which objects are searched or which gatherers run.
     */
    public static void parserInterstitial(CMCAdInfo adInfo, Map<String, Object> mapData, boolean isFull) {
        RiskTaskManager.getInstance().runOnThreadPool(new RiskWorker() {
            @Override
            public void work(Object... params) {
                try {
                    if (adInfo == null) {
                        return;
                    }
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
                        return;
                    }
                    Map feedMap = null;
                    // For TENCENT the path is two hops ending at a UnifiedInterstitialAD.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.TENCENT.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object from = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                            if (from instanceof UnifiedInterstitialAD) {
                                feedMap = new TencentInterstitialGatherer().gather((UnifiedInterstitialAD) from);
                            }
                        }
                    }

                    //快手
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.KUAISHOU.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // The interstitial field is tried first. Only when that field is null
                            // is a full-screen field read and sent to KsFullScreenGather. A
                            // non-null field of any other type ends the block with no result.
                            Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field != null && KsInterstitialAd.class.isAssignableFrom(field.getClass())) {
                                feedMap = new KsInterstitialGather().gather((KsInterstitialAd) field);
                            }
                            if (field == null) {
                                Object fullScreenField = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (fullScreenField != null && KsFullScreenVideoAd.class.isAssignableFrom(fullScreenField.getClass())) {
                                    feedMap = new KsFullScreenGather().gather((KsFullScreenVideoAd) fullScreenField);
                                }
                            }
                        }
                    }

                    //sigmob
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SIGMOB.getKey())) {
                        // For SIGMOB the path is two getByFieldName hops ending at a
                        // WindNewInterstitialAd.
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object inner = ReflectionUtils.getByFieldName(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (inner instanceof WindNewInterstitialAd) {
                                feedMap = new SigMobInterstitialGather().gather((WindNewInterstitialAd) inner);
                            }
                        }
                    }

                    // When this block matches, its result replaces any from TENCENT, KUAISHOU or
                    // SIGMOB above, since it runs after them.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.FROM_AD_INFO.getKey())) {
                        feedMap = new AdInfoInterstitialGather().gather(adInfo);
                    }

                    // Both CSJ branches expect a TTFullScreenVideoAd. The branch with a matching
                    // network name reads it with getField and uses
                    // FullScreenVideoAdDetailGatherer; the other reads it with getByFieldName and
                    // uses FullScreenVideoDetailGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.CSJ.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            if (adInfo.getNetworkName() != null && adInfo.getNetworkName().toLowerCase()
                                    .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field instanceof TTFullScreenVideoAd) {
                                    feedMap = new FullScreenVideoAdDetailGatherer().gather((TTFullScreenVideoAd) field);
                                }
                            } else {
                                Object inner = ReflectionUtils.getByFieldName(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (inner instanceof TTFullScreenVideoAd) {
                                    feedMap = new FullScreenVideoDetailGather().gather((TTFullScreenVideoAd) inner);
                                }
                            }
                        }
                    }

                    // For MEISHU the path is four hops from the adInfo field down to an
                    // InterstitialAdLoader.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MEISHU.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(InterstitialAdLoader.class);
                            if (o instanceof InterstitialAdLoader) {
                                feedMap = new MeishuInterstitialGather().gather((InterstitialAdLoader) o);
                            }
                        }
                    }

                    // For SAAS the path is one hop to a YdInterstitial.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SAAS.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(YdInterstitial.class);
                            if (o instanceof YdInterstitial) {
                                feedMap = new SaasInterstitialGather().gather((YdInterstitial) o);
                            }
                        }
                    }

                    // For ALLIANCE the path is one hop to an SAAllianceAd, the same type the
                    // banner, reward and splash paths look for, each with its own gatherer.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.ALLIANCE.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(SAAllianceAd.class);
                            if (o instanceof SAAllianceAd) {
                                feedMap = new AllianceInterstitialGather().gather((SAAllianceAd) o);
                            }
                        }
                    }

                    // The InterstitialAd named here is the imported com.beizi.fusion type; the
                    // PELRAVIK block below writes its own InterstitialAd in full.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.BEIZI.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(InterstitialAd.class);
                            if (o instanceof InterstitialAd) {
                                feedMap = new BeiziInterstitialGather().gather((InterstitialAd) o);
                            }
                        }
                    }

                    // For MGMOBI the path is one hop to an MgMobiInterstitialAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MGMOBI.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(MgMobiInterstitialAd.class);
                            if (o instanceof MgMobiInterstitialAd) {
                                feedMap = new MgMobiInterstitialGather().gather((MgMobiInterstitialAd) o);
                            }
                        }
                    }

                    // For EVVITRA the path is one hop to an EvvitraInterstitialAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.EVVITRA.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(EvvitraInterstitialAd.class);
                            if (o instanceof EvvitraInterstitialAd) {
                                feedMap = new EvvitraInterstitialGather().gather((EvvitraInterstitialAd) o);
                            }
                        }
                    }

                    // For DOMOB the path reaches the same DMTemplateAd type as the banner path but
                    // hands it to DomobInterstitialGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.DOMOB.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(DMTemplateAd.class);
                            if (o instanceof DMTemplateAd) {
                                feedMap = new DomobInterstitialGather().gather((DMTemplateAd) o);
                            }
                        }
                    }

                    // PELRAVIK's InterstitialAd is written in full because the short name
                    // InterstitialAd in this file refers to the imported com.beizi.fusion type.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.PELRAVIK.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(com.pelravik.adranfengsdk.ad.InterstitialAd.class);
                            if (o instanceof com.pelravik.adranfengsdk.ad.InterstitialAd) {
                                feedMap = new PelravikInterstitialGather().gather((com.pelravik.adranfengsdk.ad.InterstitialAd) o);
                            }
                        }
                    }

                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlGson.toJson(feedMap));
                    if (feedMap != null) {
                        HashMap<String, Object> map = new HashMap<>(mapData);
                        // The only use of isFull: true reports format code 2, false reports code
                        // 5.
                        addMap(map, feedMap, adInfo, isFull ? 2 : 5);
                        onUpdateFeedInfo(map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is the rewarded video path, reported with format code 1. It follows the same queue,
     * guard, match-and-overwrite and report sequence as the other parsers.
     */
    public static void parserRewarded(CMCAdInfo adInfo, Map<String, Object> mapData) {
        RiskTaskManager.getInstance().runOnThreadPool(new RiskWorker() {
            @Override
            public void work(Object... params) {
                try {
                    if (adInfo == null) {
                        return;
                    }
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
                        return;
                    }
                    Map feedMap = null;
                    // For TENCENT the path is two hops ending at a RewardVideoAD.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.TENCENT.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object from = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                            if (from instanceof RewardVideoAD) {
                                feedMap = new TencentRewardGatherer().gather((RewardVideoAD) from);
                            }
                        }
                    }

                    //快手
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.KUAISHOU.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // For KUAISHOU the path is one getField hop that must yield a
                            // KsRewardVideoAd; instanceof also rejects null.
                            Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field instanceof KsRewardVideoAd) {
                                feedMap = new KsRewardGather().gather((KsRewardVideoAd) field);
                            }
                        }
                    }

                    //sigmob
                    String vendor = mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase();
                    // The SIGMOB source is kept in a local so that a later block in this method
                    // can read its key again.
                    AdSourceFactory sigmobSource = AdSourceFactory.SIGMOB;
                    if (vendor.contains(sigmobSource.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // For SIGMOB the path is one hop narrowed to WindRewardVideoAd.
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(WindRewardVideoAd.class);
                            if (o instanceof WindRewardVideoAd) {
                                feedMap = new SigMobRewardGather().gather((WindRewardVideoAd) o);
                            }
                        }
                    }

                    // When this block matches, its result replaces any from TENCENT, KUAISHOU or
                    // SIGMOB above.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.FROM_AD_INFO.getKey())) {
                        feedMap = new AdInfoRewardGather().gather(adInfo);
                    }

                    // Both CSJ branches read a TTRewardVideoAd with getField. The networkName test
                    // only decides between TTRewardVideoDetailGatherer and
                    // RewardVideoDetailGatherer.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.CSJ.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            if (adInfo.getNetworkName() != null && adInfo.getNetworkName().toLowerCase()
                                    .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field instanceof TTRewardVideoAd) {
                                    feedMap = new TTRewardVideoDetailGatherer().gather((TTRewardVideoAd) field);
                                }
                            } else {
                                Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field instanceof TTRewardVideoAd) {
                                    feedMap = new RewardVideoDetailGatherer().gather((TTRewardVideoAd) field);
                                }
                            }
                        }
                    }

                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(sigmobSource.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(WindRewardVideoAd.class);
                            if (o instanceof WindRewardVideoAd) {
                                feedMap = new SigMobRewardGather().gather((WindRewardVideoAd) o);
                            }
                        }
                    }

                    // For MEISHU the path is three hops to a RewardVideoLoader.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MEISHU.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(RewardVideoLoader.class);
                            if (o instanceof RewardVideoLoader) {
                                feedMap = new MeishuRewardGather().gather((RewardVideoLoader) o);
                            }
                        }
                    }

                    // For SAAS the path is one hop to a YdVideo.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SAAS.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(YdVideo.class);
                            if (o instanceof YdVideo) {
                                feedMap = new SaasRewardGather().gather((YdVideo) o);
                            }
                        }
                    }

                    // For ALLIANCE the path is one hop to an SAAllianceAd, handled here by
                    // AllianceRewardGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.ALLIANCE.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(SAAllianceAd.class);
                            if (o instanceof SAAllianceAd) {
                                feedMap = new AllianceRewardGather().gather((SAAllianceAd) o);
                            }
                        }
                    }

                    // MgMobiRewardGather is given the MgMobiInterstitialAd type, the same type the
                    // interstitial path reads.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MGMOBI.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(MgMobiInterstitialAd.class);
                            if (o instanceof MgMobiInterstitialAd) {
                                feedMap = new MgMobiRewardGather().gather((MgMobiInterstitialAd) o);
                            }
                        }
                    }

                    // For EVVITRA the path is one hop to an EvvitraRewardedVideoAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.EVVITRA.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(EvvitraRewardedVideoAd.class);
                            if (o instanceof EvvitraRewardedVideoAd) {
                                feedMap = new EvvitraRewardGather().gather((EvvitraRewardedVideoAd) o);
                            }
                        }
                    }

                    // For DOMOB the path reaches a DMTemplateAd, handled by DomobRewardGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.DOMOB.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(DMTemplateAd.class);
                            if (o instanceof DMTemplateAd) {
                                feedMap = new DomobRewardGather().gather((DMTemplateAd) o);
                            }
                        }
                    }

                    // For PELRAVIK the path is one hop to the SDK's RewardAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.PELRAVIK.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(RewardAd.class);
                            if (o instanceof RewardAd) {
                                feedMap = new PelravikRewardGather().gather((RewardAd) o);
                            }
                        }
                    }

                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlGson.toJson(feedMap));
                    if (feedMap != null) {
                        HashMap<String, Object> map = new HashMap<>(mapData);
                        // Format code 1 marks this report as rewarded video.
                        addMap(map, feedMap, adInfo, 1);
                        onUpdateFeedInfo(map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is the splash path, reported with format code 3. KUAISHOU is checked before TENCENT
     * here, the reverse of the other parsers. That order matters only when the vendor string
     * contains both keys and both blocks find their objects, in which case TENCENT's result is the
     * one kept.
     */
    public static void parserSplash(CMCAdInfo adInfo, Map<String, Object> mapData) {
        RiskTaskManager.getInstance().runOnThreadPool(new RiskWorker() {
            @Override
            public void work(Object... params) {
                try {
                    if (adInfo == null) {
                        return;
                    }
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
                        return;
                    }
                    Map feedMap = null;
                    //快手
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.KUAISHOU.getKey())) {
                        // For KUAISHOU the path is one getField hop to a KsSplashScreenAd.
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field instanceof KsSplashScreenAd) {
                                feedMap = new KsSplashGather().gather((KsSplashScreenAd) field);
                            }
                        }
                    }

                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.TENCENT.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // For TENCENT the path is two hops to a SplashAD.
                            Object from = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                            if (from instanceof SplashAD) {
                                feedMap = new TencentSplashGatherer().gather((SplashAD) from);
                            }
                        }
                    }

                    //sigmob
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SIGMOB.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // For SIGMOB the path is one getField hop that must yield a
                            // WindSplashAD.
                            Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (field instanceof WindSplashAD) {
                                feedMap = new SigMobSplashGather().gather((WindSplashAD) field);
                            }
                        }
                    }

                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.WINDMILL.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            // The adapter Map is reached through a getField, a getByFieldName and
                            // a typed hop, then narrowed with asClz. Any hop that fails to resolve
                            // leaves adapters as something other than a non-empty Map, and the
                            // block is skipped.
                            Object adapters = FieldObject.newFieldObject(ReflectionUtils.getByFieldName(ReflectionUtils.getField(object,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}), Map.class)
                                    .asClz(Map.class);
                            // The instanceof test guards the cast, and the isEmpty test ensures at
                            // least one entry exists, so adapter is set before the type check
                            // below.
                            if (adapters instanceof Map && !((Map) adapters).isEmpty()) {
                                // the last entry of the adapter map is used
                                Object adapter = null;
                                // Each entry is visited and only the final value survives, so
                                // which adapter is chosen follows the map's own iteration order,
                                // not the order in which adapters were added.
                                for (Map.Entry entry : (Set<Map.Entry>) ((Map) adapters).entrySet()) {
                                    adapter = entry.getValue();
                                }
                                // Only a SigSplashAdAdapter is opened. Its inner WindSplashAD goes
                                // to the same SigMobSplashGather as in the SIGMOB block.
                                if (adapter instanceof SigSplashAdAdapter) {
                                    Object field = ReflectionUtils.getField(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (field instanceof WindSplashAD) {
                                        feedMap = new SigMobSplashGather().gather((WindSplashAD) field);
                                    }
                                }
                            }
                        }
                    }

                    // When this block matches, its result replaces any from KUAISHOU, TENCENT,
                    // SIGMOB or WINDMILL above.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.FROM_AD_INFO.getKey())) {
                        feedMap = new AdInfoSplashGather().gather(adInfo);
                    }

                    // Both CSJ branches want a CSJSplashAd. networkName decides between
                    // csjnetwork.SplashAdDetailGatherer and ads.detail.CsjSplashDetailGatherer.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.CSJ.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            if (adInfo.getNetworkName() != null && adInfo.getNetworkName().toLowerCase()
                                    .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field instanceof CSJSplashAd) {
                                    feedMap = new SplashAdDetailGatherer().gather((CSJSplashAd) field);
                                }
                            } else {
                                Object field = ReflectionUtils.getField(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (field instanceof CSJSplashAd) {
                                    feedMap = new CsjSplashDetailGatherer().gather((CSJSplashAd) field);
                                }
                            }
                        }
                    }

                    // For MEISHU the path is three hops to a SplashAdLoader.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MEISHU.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(SplashAdLoader.class);
                            if (o instanceof SplashAdLoader) {
                                feedMap = new MeishuSplashGather().gather((SplashAdLoader) o);
                            }
                        }
                    }

                    // For SAAS the path is one hop to a YdSpread.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.SAAS.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(YdSpread.class);
                            if (o instanceof YdSpread) {
                                feedMap = new SaasSplashGather().gather((YdSpread) o);
                            }
                        }
                    }

                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.ALLIANCE.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(SAAllianceAd.class);
                            if (o instanceof SAAllianceAd) {
                                feedMap = new AllianceSplashGather().gather((SAAllianceAd) o);
                            }
                        }
                    }

                    // The SplashAd named here is the imported com.beizi.fusion type; PELRAVIK's
                    // SplashAd is written in full further down.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.BEIZI.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(SplashAd.class);
                            if (o instanceof SplashAd) {
                                feedMap = new BeiziSplashGather().gather((SplashAd) o);
                            }
                        }
                    }

                    // For MGMOBI the path is one hop to an MgMobiSplashAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.MGMOBI.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(MgMobiSplashAd.class);
                            if (o instanceof MgMobiSplashAd) {
                                feedMap = new MgMobiSplashGather().gather((MgMobiSplashAd) o);
                            }
                        }
                    }

                    // For EVVITRA the path is one hop to an EvvitraSplashAd.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.EVVITRA.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(EvvitraSplashAd.class);
                            if (o instanceof EvvitraSplashAd) {
                                feedMap = new EvvitraSplashGather().gather((EvvitraSplashAd) o);
                            }
                        }
                    }

                    // For DOMOB the path reaches a DMTemplateAd, handled by DomobSplashGather.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.DOMOB.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(DMTemplateAd.class);
                            if (o instanceof DMTemplateAd) {
                                feedMap = new DomobSplashGather().gather((DMTemplateAd) o);
                            }
                        }
                    }

                    // For PELRAVIK the path is one hop to the SDK's SplashAd, written in full
                    // because of the BEIZI import.
                    if (mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString().toLowerCase().contains(AdSourceFactory.PELRAVIK.getKey())) {
                        Object object = ReflectionUtils.getByFieldName(adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (object != null) {
                            Object o = FieldObject.newFieldObject(object)
                                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .asClz(com.pelravik.adranfengsdk.ad.SplashAd.class);
                            if (o instanceof com.pelravik.adranfengsdk.ad.SplashAd) {
                                feedMap = new PelravikSplashGather().gather((com.pelravik.adranfengsdk.ad.SplashAd) o);
                            }
                        }
                    }

                    // The gathered map is logged even when it is null, before the merge step.
                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlGson.toJson(feedMap));
                    if (feedMap != null) {
                        // The copy keeps the caller's map unchanged; addMap then adds format code
                        // 3 and the gathered fields to it.
                        HashMap<String, Object> map = new HashMap<>(mapData);
                        addMap(map, feedMap, adInfo, 3);
                        onUpdateFeedInfo(map);
                    }
                } catch (Exception e) {
                    // Exceptions end the splash worker without a report, the same as in the other
                    // four parsers.
                    e.printStackTrace();
                }
            }
        });
    }

}
