/*
 * Wraps a CMCBannerView so callers can load and show a banner and receive its events through an
 * OnHNBannerCallback. The constructor creates the view and attaches two listeners. Banner events
 * go to the BannerAdHandler built by setListener. Per-source bidding and load events update the
 * shared biddingFailCount map, feed the reporters and are forwarded to hzAdSourceStatusListener.
 * Either load method records the load time and calls loadAd, which sizes the view from the
 * setAdSize width (or the screen width), attaches extras and the scenario, then starts the SDK
 * load. Each show or auto-refresh runs loadShowData, which fills the shared hzAdInfo and notifies
 * the handler.
 */
package com.solvenex.ad.taku;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adconfig.Constants;
import ad.interstitial.BannerAdHandler;
import ad.report.AdReportHelper;

import com.velvovel.crestgain.banner.api.CMCBannerExListener;
import com.velvovel.crestgain.banner.api.CMCBannerView;
import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCNetworkConfirmInfo;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.solvenex.ad.common.SDKContext;
import com.solvenex.ad.common.api.banner.OnHNBannerCallback;
import com.solvenex.common.base.AbstractBaseAd;
import com.solvenex.common.bean.YWAdError;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;
import com.solvenex.utils.AbstractAdFilterLoader;
import com.solvenex.utils.AdErrorReporter;
import com.solvenex.utils.AdInfoFiller;
import com.solvenex.utils.AdReporter;
import com.solvenex.utils.AdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.codec.StringFogDecoder;

/**
 * Banner loader built on AbstractAdFilterLoader, which supplies mActivity, adSpaceId, hzAdInfo,
 * hzAdSourceStatusListener and the filtered placement list used below. setAdSize must be called
 * before a load for its width to apply, and setListener before events arrive for them to be
 * forwarded.
 */
public class SHNBannerAd extends AbstractAdFilterLoader {
   /**
    * Log tag used by every banner-listener and load log line in this class.
    */
   private String TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Wraps the caller's callback. It is null until setListener and again after destroy, so every
    * forwarding path checks for null before calling it.
    */
   private BannerAdHandler mHzBannerListener;
   /**
    * Requested width in dp, read only by loadAd; zero (the default) makes loadAd fall back to the
    * full screen width.
    */
   private int mWidth;
   private int mHeight;
   /**
    * Scenario handed to the SDK on load; an empty string means no show config is attached.
    */
   private String scenarioId = "";
   /**
    * The SDK banner view that every method here delegates to; destroy sets it to null.
    */
   private CMCBannerView mATBannerView;

   public void load() {
      RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
      // Clears any scenario left by an earlier load(scenarioId) call so it is not reused by this
      // plain load.
      this.scenarioId = "";
      AdReportHelper.instance.setLastLoadTime(System.currentTimeMillis());
      this.loadAd();
   }

   /**
    * A null scenarioId would fail at the isEmpty check in loadAd, hence the NonNull contract.
    */
   public void load(@NonNull String scenarioId) {
      RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
      AdReportHelper.instance.setLastLoadTime(System.currentTimeMillis());
      this.scenarioId = scenarioId;
      this.loadAd();
   }

   /**
    * placementId configures the SDK view, while placeId is captured by the listener below and
    * passed to loadShowData as the caller-side place id on every show and refresh.
    */
   public SHNBannerAd(Activity activity, String placementId, String placeId) {
      super(activity, placementId, Constants.INSTANCE.getAdSpaceType(), placeId);
      RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
      this.mATBannerView = new CMCBannerView(activity);
      this.mATBannerView.setPlacementId(placementId);
      this.mATBannerView.setBannerAdListener(new CMCBannerExListener() {
         @Override
         public void onBannerLoaded() {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            // Load success is reported only if the view also reports a ready ad; otherwise the
            // handler gets AD_NOT_LOADED instead of a loaded notice.
            if (SHNBannerAd.this.isLoaded()) {
               if (SHNBannerAd.this.mHzBannerListener != null) {
                  SHNBannerAd.this.mHzBannerListener.notifyLoaded();
               }
            } else if (SHNBannerAd.this.mHzBannerListener != null) {
               SHNBannerAd.this.mHzBannerListener.notifyError(YWAdError.AD_NOT_LOADED);
            }
         }

         @Override
         public void onBannerFailed(final AdError adError) {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adError.getFullErrorInfo());
            if (SHNBannerAd.this.mHzBannerListener != null) {
               // Converts the SDK error into a YWAdError carrying the numeric code as a string,
               // the description and the platform code and message.
               SHNBannerAd.this.mHzBannerListener.notifyError(new YWAdError(
                       String.valueOf(adError.getCode()), adError.getDesc(), adError.getPlatformCode(), adError.getPlatformMSG()
               ));
            }
         }

         @Override
         public void onBannerClicked(CMCAdInfo atAdInfo) {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            if (SHNBannerAd.this.mHzBannerListener != null) {
               // Clicks are forwarded as reportClick(false) and are only logged when no handler is
               // set.
               SHNBannerAd.this.mHzBannerListener.reportClick(false);
            }

         }

         @Override
         public void onBannerShow(final CMCAdInfo atAdInfo) {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNBannerAd.this.mHzBannerListener);
            // A show fills and reports ad info through loadShowData, which is also where the
            // handler's notifyShow is called.
            SHNBannerAd.this.loadShowData(atAdInfo, placeId);
         }

         @Override
         public void onBannerClose(final CMCAdInfo atAdInfo) {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(atAdInfo.getNetworkFirmId()));
            if (SHNBannerAd.this.mHzBannerListener != null) {
               SHNBannerAd.this.mHzBannerListener.notifyClose();
            }

         }

         @Override
         public void onBannerAutoRefreshed(final CMCAdInfo atAdInfo) {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNBannerAd.this.mHzBannerListener);
            // An auto-refresh is treated as a new show, so show counts, timestamps and hzAdInfo
            // are updated on every refresh.
            SHNBannerAd.this.loadShowData(atAdInfo, placeId);
         }

         @Override
         public void onBannerAutoRefreshFail(AdError adError) {
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adError.getFullErrorInfo());
            if (SHNBannerAd.this.mHzBannerListener != null) {
               // Refresh failures reach the caller through the same notifyError path as initial
               // load failures.
               SHNBannerAd.this.mHzBannerListener.notifyError(new YWAdError(
                       String.valueOf(adError.getCode()), adError.getDesc(), adError.getPlatformCode(), adError.getPlatformMSG()
               ));
            }

         }

         @Override
         public void onDownloadConfirm(Context context, CMCAdInfo atAdInfo, CMCNetworkConfirmInfo networkConfirmInfo) {
            // Download confirmation is only logged; nothing is forwarded to the handler.
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(atAdInfo.getNetworkFirmId()));
         }

         @Override
         public void onDeeplinkCallback(boolean isSuccess, CMCAdInfo adInfo, boolean isDeeplinkSuccess){
            RiskLogUtils.d(SHNBannerAd.this.TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + isSuccess + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + isDeeplinkSuccess + StringFogDecoder.decode(new byte[]{}, new byte[]{}) +SHNNetwork.transform(adInfo.getNetworkFirmId()));

         }
      });
      // Every forwarding call below sits in a try/catch, so a throwing downstream listener or info
      // builder never propagates back into the SDK callback.
      this.mATBannerView.setAdSourceStatusListener(new CMCAdSourceStatusListener() {
         @Override
         public void onAdSourceBiddingAttempt(CMCAdInfo adInfo) {
            RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            try {
               if (SHNBannerAd.this.hzAdSourceStatusListener != null) {
                  SHNBannerAd.this.hzAdSourceStatusListener.onAdSourceBiddingAttempt(AdErrorReporter.instance.buildAdInfo(SHNBannerAd.this.getAdType(), adInfo));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         }

         @Override
         public void onAdSourceBiddingFilled(CMCAdInfo adInfo) {
            RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            try {
               // The counter key is the placement id followed by the network name from
               // SHNNetwork.transform, and it matches the key used in onAdSourceBiddingFail.
               String adKey = adInfo.getPlacementId() + SHNNetwork.transform(adInfo.getNetworkFirmId());
               // A filled bid resets that network's failure counter to 0 and persists the whole
               // map.
               AbstractBaseAd.biddingFailCount.put(adKey, 0);
               AdReporter.instance.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
               if (SHNBannerAd.this.hzAdSourceStatusListener != null) {
                  SHNBannerAd.this.hzAdSourceStatusListener.onAdSourceBiddingFilled(AdErrorReporter.instance.buildAdInfo(SHNBannerAd.this.getAdType(), adInfo));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         }

         @Override
         public void onAdSourceBiddingFail(CMCAdInfo adInfo, AdError adError) {
            RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            try {
               String adKey = adInfo.getPlacementId() + SHNNetwork.transform(adInfo.getNetworkFirmId());
               // Only failures with zero eCPM are counted; merge with Integer::sum stores 1 for a
               // new key and otherwise adds one, so a stored 2 becomes 3, and the map is saved
               // after each change.
               if (adInfo.getEcpm() == 0.0D) {
                  AbstractBaseAd.biddingFailCount.merge(adKey, 1, Integer::sum);
                  AdReporter.instance.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            // Error reporting runs outside the try block, so it still happens if the counting step
            // above throws.
            AdReporter.instance.reportWithError(adInfo, SHNBannerAd.this.getAdType(), false, adError);
            AdErrorReporter errorReporter = AdErrorReporter.instance;
            errorReporter.recordAdErrorAsync(adInfo, adError);
            try {
               if (SHNBannerAd.this.hzAdSourceStatusListener != null) {
                  SHNBannerAd.this.hzAdSourceStatusListener.onAdSourceBiddingFail(
                          errorReporter.buildAdInfo(SHNBannerAd.this.getAdType(), adInfo),
                          errorReporter.buildAdErrorParams(adError)
                  );
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         }

         @Override
         public void onAdSourceAttempt(CMCAdInfo adInfo) {
            RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            try {
               if (SHNBannerAd.this.hzAdSourceStatusListener != null) {
                  SHNBannerAd.this.hzAdSourceStatusListener.onAdSourceAttempt(AdErrorReporter.instance.buildAdInfo(SHNBannerAd.this.getAdType(), adInfo));
               }
            } catch (Exception e){
               e.printStackTrace();
            }
         }

         @Override
         public void onAdSourceLoadFilled(CMCAdInfo adInfo) {
            RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            // A filled source is reported with the success flag true before the downstream
            // listener is told.
            AdReporter.instance.report(adInfo, SHNBannerAd.this.getAdType(), true);
            try {
               if (SHNBannerAd.this.hzAdSourceStatusListener != null) {
                  SHNBannerAd.this.hzAdSourceStatusListener.onAdSourceLoadFilled(AdErrorReporter.instance.buildAdInfo(SHNBannerAd.this.getAdType(), adInfo));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         }

         @Override
         public void onAdSourceLoadFail(CMCAdInfo adInfo, AdError adError) {
            RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
            try {
               // Unlike the bidding-fail path, reporting here sits inside the try, so an exception
               // in it also skips the downstream listener call.
               AdReporter.instance.reportWithError(adInfo, SHNBannerAd.this.getAdType(), false, adError);
               AdErrorReporter errorReporter = AdErrorReporter.instance;
               errorReporter.recordAdErrorAsync(adInfo, adError);
               if (SHNBannerAd.this.hzAdSourceStatusListener != null) {
                  SHNBannerAd.this.hzAdSourceStatusListener.onAdSourceLoadFail(
                          errorReporter.buildAdInfo(SHNBannerAd.this.getAdType(), adInfo),
                          errorReporter.buildAdErrorParams(adError)
                  );
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   private int getAdType() {
      // Ad type code 4 tags every report, info map and filter lookup built by this class.
      return 4;
   }

   private void loadAd() {
      RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
      Map<String, Object> localExtras = new HashMap();
      // Passes the token from SHNAdManagerHolder to the SDK in the local extras.
      localExtras.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SHNAdManagerHolder.INSTANCE.getToken());
      // Banner height is derived from the width at a 6.4:1 ratio
      if (mWidth > 0) {
         // With a width set, it is converted from dp to pixels, and the same pixel size goes both
         // into the extras and onto the view's layout params so the two agree.
         int adWidth = SDKContext.dp2px(mActivity.get(), mWidth);
         // The cast truncates, for example a 640 px width gives 640 / 6.4 = 100 px high.
         int adHeight = (int) ((float) adWidth / 6.4F);
         localExtras.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), adWidth);
         localExtras.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), adHeight);
         this.mATBannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adHeight));
      } else {
         // Without a width, the screen width in pixels is used directly; for 1080 px the height is
         // 1080 / 6.4 = 168.75, truncated to 168.
         int screenWidth = this.mActivity.get().getResources().getDisplayMetrics().widthPixels;
         int adHeight = (int) ((float) screenWidth / 6.4F);
         localExtras.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
         localExtras.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), adHeight);
         this.mATBannerView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, adHeight));
      }

      // Extras must be set before loadAd so the SDK sees the size and token for this request.
      this.mATBannerView.setLocalExtra(localExtras);
      // The scenario is entered on every load, even when empty, while a show config is attached
      // only for a non-empty scenario.
      CMCBannerView.entryAdScenario(this.adSpaceId, this.scenarioId);
      if (!this.scenarioId.isEmpty()) {
         CMCShowConfig.Builder builder = new CMCShowConfig.Builder();
         builder.scenarioId(this.scenarioId);
         this.mATBannerView.setShowConfig(builder.build());
      }

      this.mATBannerView.loadAd();
   }

   /**
    * Shared by onBannerShow and onBannerAutoRefreshed; it records the show locally, then fills
    * hzAdInfo and hands it to the handler.
    */
   private void loadShowData(CMCAdInfo adInfo, String hzPlaceId) {
      RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
      // Stores the show time in milliseconds under a key built from a prefix plus the network
      // name.
      RiskSPUtils.getInstance(StringFogDecoder.decode(new byte[]{}, new byte[]{})).put(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(adInfo.getNetworkFirmId()), System.currentTimeMillis());
      // Adds one to the per-network daily show count.
      AdUtils.addDailyShowCount(SHNNetwork.transform(adInfo.getNetworkFirmId()), StringFogDecoder.decode(new byte[]{}, new byte[]{}), 1);
      RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(adInfo.getNetworkFirmId()) + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNetworkPlacementId() + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getShowId());
      // hzAdInfo is filled and notifyShow is sent only when a handler is set; the parser and
      // filter calls after the block run either way.
      if (this.mHzBannerListener != null) {
         AdInfoFiller.fill(adInfo, this.hzAdInfo);
         this.hzAdInfo.setShowId(adInfo.getShowId());
         // The segment id is turned into a string by concatenation with an empty string.
         this.hzAdInfo.setSegmentld(adInfo.getSegmentId() + "");
         this.hzAdInfo.setRequestId(adInfo.getRequestId());
         // The network request id is set to an empty string when the extra map lacks the key, and
         // left unchanged when the map itself is null.
         if (adInfo.getExtInfoMap() != null) {
            try {
               if (adInfo.getExtInfoMap().get(StringFogDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                  this.hzAdInfo.setNetworkRequestId((String) adInfo.getExtInfoMap().get(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
               } else {
                  this.hzAdInfo.setNetworkRequestId("");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         try {
            // If turning the eCPM into a string throws, a fixed decoded default is stored instead.
            this.hzAdInfo.setEcpm(String.valueOf(adInfo.getEcpm()));
         } catch (Exception e) {
            e.printStackTrace();
            this.hzAdInfo.setEcpm(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
         }
         // Header-bidding sources (any non-zero flag) get price type 2 and all others get 1.
         int priceType = adInfo.isHeaderBiddingAdsource() != 0 ? 2 : 1;
         this.hzAdInfo.setPriceType(priceType);
         this.hzAdInfo.setAdSpaceId(adInfo.getPlacementId());
         this.hzAdInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
         this.hzAdInfo.setAdProviderKey(SHNNetwork.transform(adInfo.getNetworkFirmId()));
         this.hzAdInfo.setHzPlaceId(hzPlaceId);
         this.hzAdInfo.setAdSourceAdType(adInfo.getAdSourceAdType());
         AdErrorReporter errorReporter = AdErrorReporter.instance;
         // Cache count and cache JSON are both built from the view's valid ad caches, queried once
         // for each.
         this.hzAdInfo.setCachesAdCount(errorReporter.countAdCaches(this.mATBannerView.checkValidAdCaches()));
         this.hzAdInfo.setCachesAdInfo(errorReporter.buildAdInfoJson(this.mATBannerView.checkValidAdCaches()));
         this.hzAdInfo.setAdSourcesId(adInfo.getAdsourceId());
         // The handler is notified only after every field above is set, so it receives a complete
         // hzAdInfo.
         this.mHzBannerListener.notifyShow(this.hzAdInfo);
      }
      AdInfoManager.parserBanner(adInfo, getParserData());
      // Refreshes the filtered network placement ids for this ad space from the cache info just
      // stored.
      getAdFilterNetworkPlacementIds(adSpaceId, getAdType(), hzAdInfo.getCachesAdInfo());
   }

   @Override
   public void destroy() {
      // The superclass is torn down first, then the view; with the view and handler null, later
      // callbacks and queries find nothing to forward to.
      super.destroy();
      if (this.mATBannerView != null) {
         this.mATBannerView.destroy();
      }

      this.mATBannerView = null;
      this.mHzBannerListener = null;
   }

   public List<String> getAdFilterNetworkPlacementIds() {
      // Returns the list maintained by the filter lookup that loadShowData triggers on each show.
      return filterNetworkPlacementIds;
   }

   @NonNull
   public View getBannerView() {
      // The caller adds this view to its own layout; its size comes from the layout params set in
      // loadAd.
      return this.mATBannerView;
   }

   @Nullable
   public List<Map<String, Object>> getCacheAdInfos() {
      // Returns null when the view is destroyed or the SDK has no cache list, and an empty list
      // when the cache is empty; otherwise one info map per cached ad, tagged with type 4.
      if (this.mATBannerView == null) {
         return null;
      } else if (this.mATBannerView.checkValidAdCaches() == null) {
         return null;
      } else {
         List<Map<String, Object>> cacheAdInfoList = new ArrayList<>();

         for (CMCAdInfo adInfo : this.mATBannerView.checkValidAdCaches()) {
            cacheAdInfoList.add(AdErrorReporter.instance.buildAdInfo(getAdType(), adInfo));
         }

         return cacheAdInfoList;
      }
   }

   @Nullable
   public Map<String, Object> getCacheTopAdInfo() {
      // Returns null if the view, its status or the top cached ad is missing; otherwise the top
      // ad's info map, asking the view for its status up to three times.
      return this.mATBannerView != null && this.mATBannerView.checkAdStatus() != null && this.mATBannerView.checkAdStatus().getCMCTopAdInfo() != null ? AdErrorReporter.instance.buildAdInfo(getAdType(), this.mATBannerView.checkAdStatus().getCMCTopAdInfo()) : null;
   }

   public boolean isLoaded() {
      // False after destroy and whenever the SDK status is missing or not ready; onBannerLoaded
      // uses this to decide between loaded and error.
      return this.mATBannerView != null && this.mATBannerView.checkAdStatus() != null && this.mATBannerView.checkAdStatus().isReady();
   }

   public void setAdSize(int width, int height) {
      // The width is read as dp by loadAd and takes effect only on the next load call.
      this.mWidth = width;
      this.mHeight = height;
   }

   public void setListener(OnHNBannerCallback hzBannerCallback) {
      // Each call replaces the handler, and the new one shares the same hzAdInfo object, so it
      // sees the fields loadShowData fills on each show.
      this.mHzBannerListener = new BannerAdHandler(hzBannerCallback);
      this.mHzBannerListener.setAdInfo(this.hzAdInfo);
   }
}
