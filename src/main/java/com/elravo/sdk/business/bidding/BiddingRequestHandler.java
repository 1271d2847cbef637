/*
 * Sends a bidding request that describes the slot, the device context and every configured
 * placement. It then turns the server's per-placement bids into PriceInfo objects. Results go into
 * inherited state: mPriceMap keyed by each placement config's hashCode, mPriceJsonArray as a
 * compact summary, and mSearchPriceId from the bid id. Every outcome ends in finishRequest. It
 * passes 1 when at least one placement got a usable price, and 0 for errors, rejected codes, empty
 * lists or no matches.
 */
package com.elravo.sdk.business.bidding;

import androidx.annotation.NonNull;

import com.elravo.baseutil.LogUtil;
import com.elravo.baseutil.NumberUtil;
import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.TimeUtil;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.common.net.request.HttpError;
import com.elravo.sdk.common.net.request.HttpRequestBuilder;
import com.elravo.sdk.common.net.request.HttpRequestFactory;
import com.elravo.sdk.common.net.request.HttpRequester;
import com.elravo.sdk.common.net.request.HttpResponse;
import com.elravo.sdk.common.net.util.UserAgentHelper;
import com.elravo.sdk.util.BidTokenUtil;
import com.elravo.sdk.util.LocationHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BiddingRequestHandler extends ServerProtocolHandler {
    private static final String TAG = "BiddingServerProtocolHandler";

    public BiddingRequestHandler(AdEngine2 adEngine, PriceFetcher priceFetcher, List<PlacementConfig> entries, int timeoutMs, int retryCount) {
        super(adEngine, priceFetcher, entries, timeoutMs, retryCount);
    }

    /**
     * Keeps the transport error code when one is given, then finishes as a failure.
     */
    @Override
    public void onRequestError(HttpRequestBuilder request, HttpError httpError) {
        if (httpError != null) {
            mErrorCode = httpError.getErrorCode();
        }
        finishRequest(0);
    }

    @Override
    public void onResponse(HttpResponse response) {
        JSONObject jsonObject = parseResponse(response);
        // A null parse result ends the request as a failure.
        if (jsonObject == null) {
            finishRequest(0);
            return;
        }

        // A missing code defaults to 0, so a response without one fails just like code 0 or 3.
        int code = jsonObject.optInt("code", 0);
        if (code == 3 || code == 0) {
            finishRequest(0);
            return;
        }

        // An absent or empty adn_info array fails before any state is touched.
        JSONArray adnInfoArray = jsonObject.optJSONArray(BidResponseKeys.KEY_ADN_INFO);
        if (adnInfoArray == null || adnInfoArray.length() <= 0) {
            finishRequest(0);
            return;
        }

        // State from any earlier response is reset only after this response passes the checks
        // above.
        mPriceMap.clear();
        mPriceJsonArray = new JSONArray();
        // The bid id becomes the search price id stored on every PriceInfo built from this
        // response; it is empty if absent.
        mSearchPriceId = jsonObject.optString(BidResponseKeys.KEY_BID_ID);

        PlacementConfig entry;
        JSONObject priceJsonObject;
        int adnId;
        String placementId;
        String priceStr;

        // The outer loop runs over configured placements and the inner loop over server entries.
        // Each placement takes the first entry whose code is 1, whose id and placement id both
        // match, and whose price is a non-empty, non-negative number. For example, entries [{id 5,
        // placement A, price abc}, {id 5, placement A, price 1.2}], both with code 1, give
        // placement (5, A) a price of 1.2.
        for (PlacementConfig cacheAdnEntry : mAdnEntries) {
            for (int j = 0; j < adnInfoArray.length(); j++) {
                priceJsonObject = adnInfoArray.optJSONObject(j);
                if (priceJsonObject == null) {
                    continue;
                }

                adnId = priceJsonObject.optInt(BidResponseKeys.KEY_ID, -1);
                // The per-entry code defaults to 0, which fails the code-1 check.
                int priceCode = priceJsonObject.optInt(BidResponseKeys.KEY_CODE, 0);
                // optString yields an empty string for a missing key, so the equals call below
                // never runs on null.
                placementId = priceJsonObject.optString(BidResponseKeys.KEY_PLACEMENT_ID);
                priceStr = priceJsonObject.optString(BidResponseKeys.KEY_PRICE);
                if (priceCode != 1 || adnId == -1 ||
                    StringUtil.isEmpty(priceStr) || adnId != cacheAdnEntry.getAdnId()
                    || !placementId.equals(cacheAdnEntry.getPlacementId())) {
                    continue;
                }

                // Logged before the price is parsed, so unusable prices are logged too.
                LogUtil.log("Noah-Perf", TAG,
                        "on price response:",
                        "adnname:" + cacheAdnEntry.getAdnName(),
                        "searchPriceid:" + mSearchPriceId,
                        "price:" + priceStr,
                        "currency:RMB",
                        "sessionId:" + mAdEngine.getSessionId());

                // Text that fails to parse becomes -1 and is skipped like any negative price,
                // which lets a later entry match.
                double p = NumberUtil.parseDouble(priceStr, -1.0);
                if (p < 0) {
                    continue;
                }
                entry = cacheAdnEntry;
                // Currency is fixed to RMB regardless of the response.
                PriceInfo priceInfo = new PriceInfo(p, "RMB", mSearchPriceId, "");
                // Optional fields default to empty strings when absent, and the price source
                // defaults to -1.
                priceInfo.setFailUrl(priceJsonObject.optString(BidResponseKeys.KEY_FURL, ""));
                priceInfo.setWinUrl(priceJsonObject.optString(BidResponseKeys.KEY_NURL, ""));
                priceInfo.setReason(priceJsonObject.optString(BidResponseKeys.KEY_REASON, ""));
                priceInfo.setPayload(priceJsonObject.optString(BidResponseKeys.KEY_PAYLOAD, ""));
                priceInfo.setPriceSource(priceJsonObject.optInt(BidResponseKeys.KEY_PRICE_SOURCE, -1));
                priceInfo.setCode(priceCode);
                // Keyed by the placement config's hashCode, matching how NoPriceAdnPriceFetcher
                // looks up prices by adEntry.hashCode().
                mPriceMap.put(entry.hashCode(), priceInfo);

                // Adds a small record of adn id, price and currency to the summary array; a JSON
                // failure skips only this record.
                JSONObject adnPriceJsonObject = new JSONObject();
                try {
                    adnPriceJsonObject.put("adn_id", adnId);
                    adnPriceJsonObject.put(BidResponseKeys.KEY_PRICE, priceInfo.getPrice());
                    adnPriceJsonObject.put("currency", "RMB");
                    mPriceJsonArray.put(adnPriceJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Stops at the first match, so later entries for the same placement are ignored.
                break;
            }
        }

        // Success means at least one placement matched, even if others got no price.
        if (mPriceMap.size() > 0) {
            finishRequest(1);
        } else {
            finishRequest(0);
        }
    }

    /**
     * Builds the JSON body. Common params are nested under common_param here, while the price
     * protocol spreads them at the top level.
     */
    private HttpRequestBuilder buildRequest(@NonNull String url) {
        JSONObject body = new JSONObject();
        try {

            Set<Map.Entry<String, String>> commonParamSet = mAdEngine
                    .getAdContext()
                    .getCommonParamProvider().getCommonParams().entrySet();

            JSONObject commonParams = new JSONObject();
            for (Map.Entry<String, String> entry : commonParamSet) {
                commonParams.put(entry.getKey(), entry.getValue());
            }
            body.put(BidRequestKeys.KEY_COMMON_PARAM, commonParams);

            ServerConfig adConfig = mAdEngine.getAdContext().getServerConfig();

            body.put(BidRequestKeys.KEY_SLOT_KEY, mAdEngine.getSlotKey());
            body.put(BidRequestKeys.KEY_AD_TYPE, adConfig.getAdType(mAdEngine.getSlotKey()));
            body.put(BidRequestKeys.KEY_SESSION_ID, mAdEngine.getSessionId());

            // Request time is sent in epoch milliseconds, together with the device time zone.
            body.put(BidRequestKeys.KEY_TIMESTAMP, System.currentTimeMillis());
            body.put(BidRequestKeys.KEY_TIMEZONE, TimeUtil.getTimeZone());
            // Channel id, package version and page fields are always sent as empty strings.
            body.put(BidRequestKeys.KEY_CHANNEL_ID, "");

            body.put(BidRequestKeys.KEY_LATITUDE, LocationHelper.getInstance().getLatitude());
            body.put(BidRequestKeys.KEY_LONGITUDE, LocationHelper.getInstance().getLongitude());

            body.put(BidRequestKeys.KEY_UA, UserAgentHelper.getUserAgent());
            body.put(BidRequestKeys.KEY_BID_TOKEN, BidTokenUtil.getBidToken());
            // fb_bid is always sent as -1.
            body.put(BidRequestKeys.KEY_FB_BID, -1);

            body.put(BidRequestKeys.KEY_PKG_SVER, "");

            JSONObject pageJsonObj = new JSONObject();
            pageJsonObj.put(BidRequestKeys.KEY_PAGE_URL, "");
            pageJsonObj.put(BidRequestKeys.KEY_PAGE_TITLE, "");
            pageJsonObj.put(BidRequestKeys.KEY_PAGE_REFER, "");
            pageJsonObj.put(BidRequestKeys.KEY_META_KW, "");
            body.put(BidRequestKeys.KEY_PAGE_INFO, pageJsonObj);

            // The adn_info array is left out entirely when there are no placements.
            if (!mAdnEntries.isEmpty()) {
                JSONArray placements = new JSONArray();

                for (PlacementConfig placement : mAdnEntries) {
                    JSONObject placementJsonObj = new JSONObject();
                    placementJsonObj.put(BidRequestKeys.KEY_ID, placement.getAdnId());
                    placementJsonObj.put(BidRequestKeys.KEY_PLACEMENT_ID, placement.getPlacementId());
                    placements.put(placementJsonObj);
                }

                body.put(BidRequestKeys.KEY_ADN_INFO, placements);
            }


        } catch (JSONException e) {
            // A JSONException stops filling the body, but the request is still built and sent with
            // whatever was added so far.
            e.printStackTrace();
        }

        return HttpRequestFactory.createJsonRequest(body, url, null, mAdEngine.getAdContext());
    }

    @Override
    public void requestPrice() {
        String url = mAdEngine.getAdContext().getServerConfig().getBiddingUrl();
        LogUtil.logWithSession("Noah-Core", mAdEngine.getSessionId(), mAdEngine.getSlotKey(),
                TAG, "request price", "adn entry size:" + mAdnEntries.size(), "url:" + url);
        // Each call gets a fresh UUID request id before onRequestStart runs. The request is then
        // sent, with this handler receiving onResponse or onRequestError.
        mRequestId = UUID.randomUUID().toString();
        onRequestStart();
        new HttpRequester().setRequest(buildRequest(url))
                .send(this);
    }

    /**
     * Field names for the bidding request body.
     */
    public static class BidRequestKeys {
        public static final String KEY_PLACEMENT_ID = "placement_id";

        public static final String KEY_SLOT_KEY = "slot_key";
        public static final String KEY_AD_TYPE = "ad_type";
        public static final String KEY_SESSION_ID = "session_id";

        public static final String KEY_ADN_INFO = "adn_info";

        public static final String KEY_TIMESTAMP = "timestamp";

        public static final String KEY_FB_BID = "fb_bid";
        public static final String KEY_BID_TOKEN = "bid_token";
        public static final String KEY_UA = "ua";
        public static final String KEY_TIMEZONE = "timezone";
        public static final String KEY_PKG_SVER = "pkg_sver";
        public static final String KEY_LATITUDE = "latitude";
        public static final String KEY_LONGITUDE = "longitude";
        public static final String KEY_CHANNEL_ID = "channel_id";

        public static final String KEY_PAGE_INFO = "page_info";

        public static final String KEY_PAGE_URL = "page_url";
        public static final String KEY_PAGE_TITLE = "page_title";
        public static final String KEY_PAGE_REFER = "page_refer";
        public static final String KEY_META_KW = "meta_kw";

        public static final String KEY_COMMON_PARAM = "common_param";
        public static final String KEY_ID = "id";

        private BidRequestKeys() {
        }
    }


    /**
     * Field names read from the bidding response, both at the top level and in each ad network
     * entry.
     */
    public static class BidResponseKeys {
        public static final String KEY_ADN_INFO = "adn_info";
        public static final String KEY_BID_ID = "bid_id";

        public static final String KEY_ID = "id";
        public static final String KEY_PLACEMENT_ID = "placement_id";
        public static final String KEY_PRICE = "price";
        public static final String KEY_CODE = "code";

        public static final String KEY_FURL = "furl";
        public static final String KEY_NURL = "nurl";
        public static final String KEY_REASON = "reason";
        public static final String KEY_PAYLOAD = "payload";
        public static final String KEY_PRICE_SOURCE = "price_source";

        private BidResponseKeys() {
        }
    }

}
