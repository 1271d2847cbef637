/*
 * Loads bids for an ad slot, either from a per-type cache or over the network, and hands the
 * result to a BidListener. fetchCached reads the slot's cached BidResponse; if it is still valid,
 * dispatchResult serves it; otherwise sendAdRequest builds a protobuf AdRequest from app, device
 * and slot data and posts it. dispatchResult takes one bid out for display and then calls
 * deliverOrRequest, which flushes the cache and either stores what is left or asks for a fresh
 * response through AdCacheCallback. SDK-wide switches come from SdkContext, such as cache mode,
 * client or server bidding and splash strategy.
 */
package ad.load;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.network.NetworkClient;
import com.firefly.yhcadsdk.sdk.core.tracker.model.TrackerAdRequestModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.applist.AppListProvider;
import ad.bid.AdUtils;
import ad.callback.BidListener;
import ad.callback.ResponseCallback;
import ad.config.AppListConfig;
import ad.config.ConfigHolder;
import ad.config.ReportLogger;
import ad.config.SdkState;
import ad.core.DebugMode;
import ad.core.SdkContext;
import ad.device.DeviceInfoManager;
import ad.device.DeviceProfile;
import ad.event.TrackEvent;
import ad.log.EventLog;
import ad.log.EventRecorder;
import ad.preload.MaterialPreloader;
import ad.proto.AdRequest;
import ad.proto.AdSlotInfo;
import ad.proto.AdType;
import ad.proto.AppInfo;
import ad.proto.AppInfoBuilder;
import ad.proto.AppMeta;
import ad.proto.Bid;
import ad.proto.BidRequest;
import ad.proto.BidResponse;
import ad.proto.BidResponseBuilder;
import ad.proto.BidType;
import ad.proto.Carrier;
import ad.proto.Device;
import ad.proto.DeviceBuilder;
import ad.proto.DeviceInfo;
import ad.proto.DeviceInfoBuilder;
import ad.proto.DeviceType;
import ad.proto.NetworkType;
import ad.proto.OsType;
import ad.proto.SeatBid;
import ad.proto.SeatBidBuilder;
import ad.tracker.TrackerManager;
import ad.util.AppEnvironment;
import ad.util.EncodeUtil;
import ad.util.RequestIdGenerator;
import ad.util.StringUtils;
import ad.util.UrlBuilder;

/**
 * Holds one SlotHolder per ad type. This map is the only instance state, and the constructor sets
 * it up.
 */
public final class AdLoader {
    /**
     * Unmodifiable and keyed by the string form of an AdType, for example "" + AdType.SPLASH.
     * Lookups must build the key the same way.
     */
    public final Map caches;

    /**
     * Decides if a response may be cached again. The first bid of the first seat bid picks the
     * rule: client bids need clientBidEnabled == 1, and any other bid type needs serverBidEnabled
     * == 1. A null response, no seat bids, or an empty first bid list gives false.
     */
    public static boolean isBidUsable(BidResponse response) {
        boolean usable = false;
        if (response != null && response.getSeatBidList() != null && !response.getSeatBidList().isEmpty() && response.getSeatBid(0).getBidList() != null && !response.getSeatBid(0).getBidList().isEmpty()) {
            Bid bid = response.getSeatBid(0).getBid(0);
            if (bid != null) {
                if (BidType.BT_CLIENT == bid.getBidType()) {
                    return 1 == SdkContext.getInstance().adConfig().clientBidEnabled ? true : usable;
                } else {
                    if (1 == SdkContext.getInstance().adConfig().serverBidEnabled) {
                        usable = true;
                    }
                    return usable;
                }
            }
        }
        return false;
    }

    /**
     * Refills the slot's cache after a bid has been served. The store is always flushed first, so
     * the old entry never outlives this call.
     */
    public static void deliverOrRequest(String requestId, SdkConfig config, AdType adType, AdSlot slot, BidResponse response, CacheStore cacheStore, boolean requestIfEmpty) {
        new HashMap<>().put("", slot.getAdSlotId());
        // A floor of 0 means any unexpired response with a first bid counts as valid.
        boolean valid = hasValidBid(response, 0);
        cacheStore.flush();
        if (valid) {
            cacheStore.save(response, slot.getAdSlotId());
        } else if (requestIfEmpty) {
            sendAdRequest(requestId, config, adType, slot, null, new AdCacheCallback(adType, cacheStore, slot, requestId));
        }
    }

    /**
     * Checks expiry and then the price of the first bid against the floor. The floor is multiplied
     * by 1000 before the compare: a floor of 5 needs a price of at least 5000. A floor of 0
     * accepts any price that is zero or more.
     */
    public static boolean hasValidBid(BidResponse response, long priceFloor) {
        if (response == null) {
            return false;
        }
        // Expiration is in epoch seconds, so the current millis are divided by 1000. A response
        // expiring at 1700 is stale once the clock reaches 1701000 ms.
        if (response.getExpirationTime() < System.currentTimeMillis() / 1000) {
            return false;
        }
        List<SeatBid> seatBidList = response.getSeatBidList();
        boolean valid = false;
        if (seatBidList != null) {
            if (!seatBidList.isEmpty()) {
                // only the first seat bid with a usable first bid is checked
                for (SeatBid seatBid : seatBidList) {
                    List bidList = seatBid.getBidList();
                    if (!(bidList == null || bidList.isEmpty() || bidList.get(0) == null)) {
                        if (((Bid) bidList.get(0)).getPrice() >= priceFloor * 1000) {
                            valid = true;
                        }
                        return valid;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Serves an ad for a slot and checks the cache first. When caching is on, a valid cached
     * response goes straight to dispatchResult together with the slot's cache. Otherwise a network
     * request is made, with an AdLoadFlowListener that gets the stale response too. When caching
     * is off, the request goes out with an AdLoadFallbackListener instead.
     */
    public final void fetchCached(SdkConfig config, AdType adType, AdSlot slot, BidListener listener) {
        int cacheMode = SdkContext.getInstance().settings().cache().cacheMode;
        boolean hasSeatBids = false;
        // A cacheMode of -1 turns the cache off; any other value turns it on.
        if (cacheMode != -1) {
            // Only the five types registered in the constructor have a holder here.
            SlotHolder holder = (SlotHolder) this.caches.get("" + adType);
            SlotCache slotCache = holder.slotCache;
            String adSlotId = slot.getAdSlotId();
            BidResponse response = (BidResponse) slotCache.bids.get(adSlotId);
            if (response != null) {
                List<SeatBid> seatBidList = response.getSeatBidList();
                String adSlotId2 = slot.getAdSlotId();
                if (seatBidList != null && !seatBidList.isEmpty()) {
                    // The debug event records whether the cached response had any seat bids. An
                    // empty list is logged as false.
                    hasSeatBids = true;
                }
                if (DebugMode.isEnabled()) {
                    EventRecorder recorder = EventRecorder.getInstance();
                    int number = adType.getNumber();
                    HashMap hashMap = new HashMap();
                    if (!TextUtils.isEmpty(adSlotId2)) {
                        hashMap.put("", adSlotId2);
                    }
                    hashMap.put("", number);
                    if (!TextUtils.isEmpty(null)) {
                        hashMap.put("", null);
                    }
                    hashMap.put("", hasSeatBids);
                    recorder.logCacheEvent(new TrackEvent("getCache", hashMap));
                }
            } else {
                String adSlotId2 = slot.getAdSlotId();
                if (DebugMode.isEnabled()) {
                    EventRecorder recorder2 = EventRecorder.getInstance();
                    int number2 = adType.getNumber();
                    HashMap hashMap2 = new HashMap();
                    if (!TextUtils.isEmpty(adSlotId2)) {
                        hashMap2.put("", adSlotId2);
                    }
                    hashMap2.put("", number2);
                    if (!TextUtils.isEmpty(null)) {
                        hashMap2.put("", null);
                    }
                    hashMap2.put("", Boolean.FALSE);
                    recorder2.logCacheEvent(new TrackEvent("getCache", hashMap2));
                }
            }
            // The slot's own price floor applies here, unlike the floor of 0 used when refilling.
            // A cached response below the floor is passed over.
            if (hasValidBid(response, slot.getPriceFloor())) {
                dispatchResult(RequestIdGenerator.generate(), config, adType, slot, response, slotCache, listener);
            } else {
                sendAdRequest(RequestIdGenerator.generate(), config, adType, slot, null, new AdLoadFlowListener(this, config, adType, slot, slotCache, listener, response));
            }
        } else {
            // caching is off: report it once, then request directly
            if (SdkContext.getInstance().settings().cache().pendingReport.get()) {
                // The flag is cleared before logging, so the "cache off" report is sent only once
                // while the flag stays false.
                SdkContext.getInstance().settings().cache().pendingReport.set(false);
                HashMap hashMap3 = new HashMap();
                hashMap3.put("", AdUtils.typeKey(adType));
                hashMap3.put("", "adCache");
                ReportLogger.log(-1, hashMap3, "", hashMap3);
            }
            sendAdRequest(RequestIdGenerator.generate(), config, adType, slot, null, new AdLoadFallbackListener(this, config, adType, slot, listener));
        }
    }

    /**
     * Builds a protobuf AdRequest and posts it. The request carries app identity and signature,
     * app meta, device details and ids, the app list, and slot info with the price floor. Before
     * the post, the request is tracked or reported and logged in debug mode. AdResponseHandler
     * gets the callback, and it is the only path by which the caller learns the outcome.
     */
    public static void sendAdRequest(String requestId, SdkConfig config, AdType adType, AdSlot slot, ArrayList appList, ResponseCallback callback) {
        BidRequest bidRequest = (BidRequest) BidRequest.newBuilder().withDefaults().build();
        AppInfoBuilder appInfoBuilder = AppInfo.newBuilder();
        AppEnvironment environment = AppEnvironment.getInstance();
        // The package name is fetched from the context once and kept in AppEnvironment for later
        // calls.
        AppInfoBuilder appInfoBuilder2 = appInfoBuilder.setPackageName(!TextUtils.isEmpty(environment.packageName) ? environment.packageName : (environment.packageName = AppEnvironment.context.getPackageName()))
                .setAppVersion(AppEnvironment.getInstance().getAppVersion()).withDefaults();
        AppEnvironment environment2 = AppEnvironment.getInstance();
        String emptyClientId = "";
        String signature;
        // The signing fingerprint is worked out once and then cached on AppEnvironment. A failure
        // stores an empty string, so no retry happens after that.
        if (!TextUtils.isEmpty(environment2.signature)) {
            signature = environment2.signature;
        } else {
            // SHA1 fingerprint of the signing certificate, hex bytes joined by ':'
            Context context = AppEnvironment.getContext();
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES. Only the first signature is hashed.
                byte[] certificate = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0]
                        .toByteArray();
                byte[] digest = MessageDigest.getInstance("SHA1").digest(certificate);
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < digest.length; i++) {
                    // Each byte is masked to 0–255 and padded to two uppercase hex digits, so 0x0A
                    // becomes "0A". Every byte is followed by ':', and the last colon is trimmed
                    // off below, giving "0A:1F:…".
                    String hex = Integer.toHexString(digest[i] & 0xff).toUpperCase(Locale.US);
                    if (hex.length() == 1) {
                        buffer.append("0");
                    }
                    buffer.append(hex);
                    buffer.append(":");
                }
                String joined = buffer.toString();
                signature = joined.substring(0, joined.length() - 1);
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                e.printStackTrace();
                signature = "";
            }
            environment2.signature = signature;
        }
        AppInfo appInfo = (AppInfo) appInfoBuilder2.setSignature(signature).build();
        DeviceProfile profile = DeviceInfoManager.getInstance().profile;
        // Empty profile strings become "" so the protobuf builders never get null text fields.
        AppMeta appMeta = (AppMeta) AppMeta.newBuilder().setAppName(TextUtils.isEmpty(profile.appName) ? "" : profile.appName).setAppVersion(TextUtils.isEmpty(profile.appVersion) ? "" : profile.appVersion).setPackageName(TextUtils.isEmpty(profile.packageName) ? "" : profile.packageName).build();
        DeviceProfile profile2 = DeviceInfoManager.getInstance().profile;
        DeviceInfoBuilder deviceInfoBuilder = DeviceInfo.newBuilder().setImei(TextUtils.isEmpty(profile2.imei) ? "" : profile2.imei);
        String imeiEncoded = EncodeUtil.encode((TextUtils.isEmpty(profile2.imei) ? "" : profile2.imei).getBytes());
        DeviceInfoBuilder deviceInfoBuilder2 = deviceInfoBuilder.setImeiEncoded(TextUtils.isEmpty(imeiEncoded) ? "" : imeiEncoded).setAndroidId(profile2.androidId());
        String androidIdEncoded = EncodeUtil.encode(profile2.androidId().getBytes());
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoBuilder2.setAndroidIdEncoded(TextUtils.isEmpty(androidIdEncoded) ? "" : androidIdEncoded).setMacAddress(profile2.macAddress()).build();
        // Numeric profile codes map to enums: carrier 0–3, network 0–5, device type 0–4, OS 0–4.
        // Any code outside those ranges passes null to the setter.
        DeviceBuilder deviceBuilder = Device.newBuilder().setUserAgent(TextUtils.isEmpty(profile2.userAgent) ? "" : profile2.userAgent).setCarrier(profile2.carrier == 0 ? Carrier.Unknown : profile2.carrier == 1 ? Carrier.Mobile : profile2.carrier == 2 ? Carrier.Telecom : profile2.carrier == 3 ? Carrier.Unicom : null).setNetworkType(profile2.networkType == 0 ? NetworkType.UNKNOWN_NETWORK : profile2.networkType == 1 ? NetworkType.WIFI : profile2.networkType == 2 ? NetworkType.MOBILE_2G : profile2.networkType == 3 ? NetworkType.MOBILE_3G : profile2.networkType == 4 ? NetworkType.MOBILE_4G : profile2.networkType == 5 ? NetworkType.MOBILE_5G : null).setDeviceType(profile2.deviceType == 0 ? DeviceType.UNKNOWN_DEVICE : profile2.deviceType == 1 ? DeviceType.PHONE : profile2.deviceType == 2 ? DeviceType.TABLET : profile2.deviceType == 3 ? DeviceType.SMART_TV : profile2.deviceType == 4 ? DeviceType.OUTDOOR_SCREEN : null).setOsType(profile2.osType == 0 ? OsType.UNKNOWN_OS : profile2.osType == 1 ? OsType.IOS : profile2.osType == 2 ? OsType.ANDROID : profile2.osType == 3 ? OsType.WINDOWS : profile2.osType == 4 ? OsType.HARMONY : null).setBrand(TextUtils.isEmpty(profile2.deviceBrand) ? "" : profile2.deviceBrand).setModel(TextUtils.isEmpty(profile2.deviceModel) ? "" : profile2.deviceModel).setOsVersion(TextUtils.isEmpty(profile2.osVersion) ? "" : profile2.osVersion).setLanguage(TextUtils.isEmpty(profile2.language) ? "" : profile2.language).setScreenWidth(profile2.screenWidth).setScreenHeight(profile2.screenHeight).setDeviceInfo(deviceInfo);
        ArrayList appList2;
        // A non-empty list from the caller is used as it is. Otherwise the list comes from the
        // provider's config, or is empty when the app list is turned off.
        if (appList != null && !appList.isEmpty()) {
            appList2 = appList;
        } else {
            AppListProvider provider = AppListProvider.getInstance();
            if (!SdkContext.getInstance().settings().cache().isAppListEnabled()) {
                appList2 = new ArrayList<>();
            } else {
                ArrayList enabledApps = new ArrayList<>();
                AppListConfig appListConfig = provider.config;
                if (appListConfig != null) {
                    try {
                        List entries = appListConfig.entries;
                        if (entries != null && !entries.isEmpty()) {
                            // Only the names of enabled entries are sent.
                            for (AppListConfig entry : (List<AppListConfig>) provider.config.entries) {
                                if (entry.enabled) {
                                    enabledApps.add(entry.name);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // If parsing fails partway, the names already collected are still sent.
                        EventLog.error(e, "parse al fail");
                    }
                }
                appList2 = enabledApps;
            }
        }
        Device device = (Device) deviceBuilder.setAppList(appList2).build();
        // An empty app id or slot id is sent as "". The slot's price floor is sent unscaled here,
        // while hasValidBid scales it by 1000.
        AdSlotInfo slotInfo = (AdSlotInfo) AdSlotInfo.newBuilder().setAppId(TextUtils.isEmpty(config.appId) ? "" : config.appId).setAdSlotId(TextUtils.isEmpty(slot.getAdSlotId()) ? "" : slot.getAdSlotId()).setPriceFloor(slot.getPriceFloor()).setAdType(adType).build();
        DeviceProfile profile3 = DeviceInfoManager.getInstance().profile;
        byte[] body = ((AdRequest) AdRequest.newBuilder().setReqId(requestId).withDefaults().setClientId(!TextUtils.isEmpty(profile3.clientId) ? profile3.clientId : emptyClientId).setAdSlot(slotInfo)
                .setApp(appInfo).setBidRequest(bidRequest).setDevice(device).setAppMeta(appMeta).setDebug(config.enableDebug).build()).toByteArray();
        String adSlotId = slot.getAdSlotId();
        // With tracking off, a report marks the request with -1. With tracking on, a tracker model
        // with request id, slot id and the numeric ad type is sent instead.
        if (!SdkContext.getInstance().settings().cache().isTrackingEnabled()) {
            HashMap hashMap = new HashMap();
            hashMap.put("", AdUtils.typeKey(adType));
            hashMap.put("", "report");
            hashMap.put("", "adReq");
            hashMap.put("", -1);
            EventLog.report(hashMap);
        } else {
            TrackerAdRequestModel model = new TrackerAdRequestModel();
            if (!TextUtils.isEmpty(requestId)) {
                model.req_id = requestId;
            }
            if (!TextUtils.isEmpty(adSlotId)) {
                model.ad_slot_id = adSlotId;
            }
            model.ad_type = String.valueOf(adType.getNumber());
            SdkState state = ConfigHolder.getInstance().getState();
            // Tracking is skipped only when an SDK state exists with status -1; with no state at
            // all it still goes out.
            if (state == null || state.status != -1) {
                TrackerManager.getInstance().track(model);
            }
        }
        String adSlotId2 = slot.getAdSlotId();
        if (DebugMode.isEnabled()) {
            EventRecorder recorder = EventRecorder.getInstance();
            int number = adType.getNumber();
            HashMap hashMap2 = new HashMap();
            if (!TextUtils.isEmpty(adSlotId2)) {
                hashMap2.put("", adSlotId2);
            }
            hashMap2.put("", number);
            if (!TextUtils.isEmpty(requestId)) {
                hashMap2.put("", requestId);
            }
            recorder.logRequestEvent(new TrackEvent("adReq", hashMap2));
        }
        NetworkClient client = NetworkClient.getInstance();
        String url = UrlBuilder.build("");
        // The handler keeps the request id, slot and type so the response can be matched and
        // checked for the caller.
        AdResponseHandler handler = new AdResponseHandler(callback, requestId, slot, adType);
        client.post(url, body, handler);
    }

    /**
     * Gives the listener exactly one result, onSuccess or onError, and then refills the cache if a
     * store was given. For every type but FEED, one bid is removed and served, and what is left is
     * used for the refill. For FEED, every bid that passes the checks is served, and the refill is
     * given no response.
     */
    public static void dispatchResult(String requestId, SdkConfig config, AdType adType, AdSlot slot, BidResponse response, CacheStore cacheStore, BidListener listener) {
        // A null response reports BlankError and skips the cache refill.
        if (response == null) {
            listener.onError(new BlankError());
            return;
        }
        BidResponse remaining;
        if (adType != AdType.FEED) {
            // take the first non-null bid out of the response; the rest may go to the cache
            Bid firstBid = null;
            BidResponseBuilder responseBuilder = (BidResponseBuilder) response.toBuilder();
            List seatBids = responseBuilder.getSeatBids();
            boolean found = false;
            int j = 0;
            // Walks the seat bids on a builder copy of the response. The first non-null bid is
            // removed from its seat bid and becomes firstBid, and the walk stops there. The edited
            // builder is written back at its index, so `remaining` lacks the served bid.
            while (j < seatBids.size()) {
                SeatBidBuilder seatBidBuilder = (SeatBidBuilder) ((SeatBid) seatBids.get(j)).toBuilder();
                List bids = seatBidBuilder.getBids();
                for (int index = 0; index < bids.size(); index++) {
                    Bid bid = (Bid) bids.get(index);
                    seatBidBuilder.removeBid(index);
                    if (bid != null) {
                        found = true;
                        firstBid = bid;
                        break;
                    }
                }
                responseBuilder.setSeatBid(j, seatBidBuilder);
                if (found) {
                    break;
                }
                j++;
            }
            boolean supported;

            // `remaining` holds every bid except the served one. It becomes both the success
            // payload and the candidate for re-caching.
            remaining = (BidResponse) responseBuilder.build();
            supported = AdUtils.supports(adType, AdUtils.materialType(firstBid));
            int allowed;
            // When no non-null bid was found, NoMaterialError is reported. The cache refill below
            // still runs.
            if (firstBid == null || remaining == null) {
                listener.onError(new NoMaterialError());
            } else {
                // A bid whose action type value is 2 is skipped, unless StringUtils finds the
                // remaining response's request id equal to the empty string.
                if (!StringUtils.isEqual(remaining.getReqId(), "") && 2 == firstBid.getAdm().getActionTypeValue()) {
                    allowed = 0;
                } else {
                    allowed = 1;
                }
                if (!supported || allowed == 0) {
                    listener.onError(new SkippedError());
                } else {
                    ArrayList serverBidList = new ArrayList();
                    // A non-empty reason from checkBid rejects the bid. The reason is reported and
                    // the listener gets InvalidResponseError.
                    String rejectReason = AdUtils.checkBid(firstBid, adType);
                    if (!TextUtils.isEmpty(rejectReason)) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("", AdUtils.typeKey(adType));
                        hashMap.put("", rejectReason);
                        hashMap.put("", 1);
                        EventLog.report(hashMap);
                        listener.onError(new InvalidResponseError());
                    } else {
                        serverBidList.add(firstBid);
                        // The splash flag is reset to false, or created as false, before any
                        // splash strategy is applied.
                        if (adType == AdType.SPLASH) {
                            SdkContext context = SdkContext.getInstance();
                            AtomicBoolean splashFlag = context.splashFlag;
                            if (splashFlag == null) {
                                context.splashFlag = new AtomicBoolean(false);
                            } else {
                                splashFlag.set(false);
                            }
                            if (SdkContext.getInstance().adConfig() != null) {
                                int strategy = SdkContext.getInstance().adConfig().splashStrategy;
                                // Strategies other than 2 and 3 preload with no callback and
                                // report success at once.
                                if (!(strategy == 2 || strategy == 3)) {
                                    MaterialPreloader.preload(response, adType, null);
                                    listener.onSuccess(remaining, serverBidList);
                                } else if (strategy != 3) {
                                    // Strategy 2 hands success to a DelayedSuccess given to the
                                    // preloader, instead of reporting it here.
                                    MaterialPreloader.preload(response, adType, new DelayedSuccess(listener, remaining, serverBidList));
                                } else {
                                    SdkContext context2 = SdkContext.getInstance();
                                    if (context2.splashFlag == null) {
                                        context2.splashFlag = new AtomicBoolean(true);
                                    }
                                    // Strategy 3 delays success through the preloader only while
                                    // the shared splash flag is set. Otherwise it reports at once,
                                    // like the default.
                                    if (context2.splashFlag.get()) {
                                        MaterialPreloader.preload(response, adType, new DelayedSuccess(listener, remaining, serverBidList));
                                    } else {
                                        MaterialPreloader.preload(response, adType, null);
                                        listener.onSuccess(remaining, serverBidList);
                                    }
                                }
                            } else {
                                // With no ad config, splash is handled like any other type:
                                // preload, then immediate success.
                                MaterialPreloader.preload(response, adType, null);
                                listener.onSuccess(remaining, serverBidList);
                            }
                        } else {
                            MaterialPreloader.preload(response, adType, null);
                            listener.onSuccess(remaining, serverBidList);
                        }
                    }
                }
            }
            // isBidUsable is checked on the original response, so the served bid's type decides
            // whether refilling may send a new request.
            if (cacheStore != null) {
                deliverOrRequest(requestId, config, adType, slot, remaining, cacheStore, isBidUsable(response));
                return;
            }
            return;
        }
        // FEED serves every filtered bid that passes checkBid. With no filtered bids the listener
        // gets EmptyResultError.
        ArrayList<Bid> list = AdUtils.filterBids(adType, response);
        if (!list.isEmpty()) {
            ArrayList<Bid> rejected = new ArrayList();
            for (Bid bid : list) {
                String rejectReason = AdUtils.checkBid(bid, adType);
                if (!TextUtils.isEmpty(rejectReason)) {
                    rejected.add(bid);
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("", AdUtils.typeKey(adType));
                    hashMap2.put("", rejectReason);
                    // The level is 1 once the number rejected so far reaches the list size, and -1
                    // before that. With 3 bids all rejected, the third rejection logs 1 and the
                    // first two log -1.
                    ReportLogger.log(rejected.size() >= list.size() ? 1 : -1, hashMap2, "", hashMap2);
                }
            }
            if (!rejected.isEmpty()) {
                list.removeAll(rejected);
            }
            // If at least one bid survives, success gets the whole original response plus the
            // surviving bids. If all were rejected, the listener gets GeneralError.
            if (!list.isEmpty()) {
                listener.onSuccess(response, list);
            } else {
                listener.onError(new GeneralError());
            }
        } else {
            listener.onError(new EmptyResultError());
        }
        if (cacheStore != null) {
            // A null response fails hasValidBid, so deliverOrRequest flushes the cache and, if the
            // bid type allows it, requests a new response.
            remaining = null;

            deliverOrRequest(requestId, config, adType, slot, remaining, cacheStore, isBidUsable(response));
        }
    }

    /**
     * Registers a SlotHolder for SPLASH, REWARD_VIDEO, INSERT, FEED and BANNER. Any other ad type
     * has no cache entry.
     */
    public AdLoader() {
        HashMap hashMap = new HashMap();
        hashMap.put("" + AdType.SPLASH, new SlotHolder());
        hashMap.put("" + AdType.REWARD_VIDEO, new SlotHolder());
        hashMap.put("" + AdType.INSERT, new SlotHolder());
        hashMap.put("" + AdType.FEED, new SlotHolder());
        hashMap.put("" + AdType.BANNER, new SlotHolder());
        this.caches = Collections.unmodifiableMap(hashMap);
    }
}
