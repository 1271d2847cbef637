/*
 * Sends a price request listing every configured placement to the price endpoint. It turns the
 * returned adn list into PriceInfo objects held in inherited state. Unlike the bidding protocol,
 * common params sit at the top level of the body, the response is nested under data, entries carry
 * their own currency, and there is no per-entry code check. The request ends in finishRequest with
 * 1 if any placement got a price, and 0 otherwise.
 */
package com.elravo.sdk.business.bidding;

import androidx.annotation.NonNull;

import com.elravo.baseutil.LogUtil;
import com.elravo.baseutil.NumberUtil;
import com.elravo.baseutil.StringUtil;
import com.elravo.sdk.business.adn.PriceInfo;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.common.net.request.HttpError;
import com.elravo.sdk.common.net.request.HttpRequestBuilder;
import com.elravo.sdk.common.net.request.HttpRequestFactory;
import com.elravo.sdk.common.net.request.HttpRequester;
import com.elravo.sdk.common.net.request.HttpResponse;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceRequestHandler extends ServerProtocolHandler {
    private static final String TAG = "NoahServerBiddingProtocolHanler";

    public PriceRequestHandler(
            @NonNull AdEngine2 adEngine,
            PriceFetcher priceFetcher,
            @NonNull List<PlacementConfig> entries,
            int timeoutMs, int retryCount
    ) {
        super(adEngine, priceFetcher, entries, timeoutMs, retryCount);
    }

    /**
     * Stores the transport error code when present and finishes as a failure.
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
        // Only a parsed body that contains a data object reaches the matching below; anything else
        // falls through to the failure at the end.
        if (jsonObject != null) {
            JSONObject dataJsonObject = jsonObject.optJSONObject(PriceResponseKeys.DATA);
            if (dataJsonObject != null) {
                JSONArray adnListArray = dataJsonObject.optJSONArray(PriceResponseKeys.KEY_ADN_LIST);
                // An absent or empty adn_list fails before earlier results are cleared.
                if (adnListArray == null || adnListArray.length() <= 0) {
                    finishRequest(0);
                    return;
                }

                mPriceMap.clear();
                mPriceJsonArray = new JSONArray();
                // Read from data, not from the top level. It is empty if absent and is shared by
                // every PriceInfo from this response.
                mSearchPriceId = dataJsonObject.optString(PriceResponseKeys.KEY_SEARCH_PRICE_ID);

                PlacementConfig entry;
                JSONObject priceJsonObject;
                int adnId;
                String placementId;
                String priceStr;
                String currency;

                // Each configured placement takes the first entry whose adn id and placement id
                // match and whose price parses to zero or more. For example, configs (3, X) and
                // (7, Y) against entries [{7, Y, 0.8}, {3, X, -1}] store only 0.8, for (7, Y).
                for (PlacementConfig cacheAdnEntry : mAdnEntries) {
                    for (int j = 0; j < adnListArray.length(); j++) {
                        priceJsonObject = adnListArray.optJSONObject(j);
                        if (priceJsonObject == null) {
                            continue;
                        }

                        adnId = priceJsonObject.optInt(PriceResponseKeys.ADN_ID, -1);
                        // optString gives an empty string for a missing key, so the equals call
                        // below never runs on null.
                        placementId = priceJsonObject.optString(PriceResponseKeys.PLACEMENT_ID);
                        priceStr = priceJsonObject.optString(PriceResponseKeys.KEY_PRICE);
                        // Currency is taken as sent, possibly empty, and passed into the
                        // PriceInfo.
                        currency = priceJsonObject.optString(PriceResponseKeys.KEY_CURRENCY);
                        if (adnId == -1 ||
                            StringUtil.isEmpty(priceStr) || adnId != cacheAdnEntry.getAdnId()
                            || !placementId.equals(cacheAdnEntry.getPlacementId())) {
                            continue;
                        }

                        // Logging happens before parsing, so entries rejected for a bad price
                        // still appear in the log.
                        LogUtil.log("Noah-Perf", TAG,
                                "on price response:",
                                "adnname:" + cacheAdnEntry.getAdnName(),
                                "searchPriceid:" + mSearchPriceId,
                                "price:" + priceStr,
                                "currency:" + currency,
                                "sessionId:" + mAdEngine.getSessionId());

                        // Text that fails to parse becomes -1 and is skipped like a negative
                        // price.
                        double p = NumberUtil.parseDouble(priceStr, -1.0);
                        if (p < 0) {
                            continue;
                        }
                        entry = cacheAdnEntry;
                        PriceInfo priceInfo = new PriceInfo(p, currency, mSearchPriceId, "");
                        // Keyed by the config's hashCode, matching how NoPriceAdnPriceFetcher
                        // looks up prices.
                        mPriceMap.put(entry.hashCode(), priceInfo);

                        // Builds the summary record. A JSONException drops only this record, and
                        // the stored price stays.
                        JSONObject adnPriceJsonObject = new JSONObject();
                        try {
                            adnPriceJsonObject.put(PriceRequestKeys.KEY_ADN_ID, adnId);
                            adnPriceJsonObject.put(PriceResponseKeys.KEY_PRICE, priceInfo.getPrice());
                            adnPriceJsonObject.put(PriceResponseKeys.KEY_CURRENCY, priceInfo.getCurrency());
                            mPriceJsonArray.put(adnPriceJsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Ends the search for this placement at its first match.
                        break;
                    }
                }

                // At least one matched placement is enough for success.
                if (mPriceMap.size() > 0) {
                    finishRequest(1);
                } else {
                    finishRequest(0);
                }
                return;
            }
        }
        // Reached when the body did not parse or had no data object.
        finishRequest(0);
    }


    /**
     * Builds the JSON body with common params merged in at the top level. A common param that
     * shares a name with a later field is replaced by that field.
     */
    private HttpRequestBuilder buildRequest(@NonNull String url) {
        JSONObject body = new JSONObject();
        try {
            Set<Map.Entry<String, String>> commonParamSet = mAdEngine
                    .getAdContext()
                    .getCommonParamProvider().getCommonParams().entrySet();
            for (Map.Entry<String, String> entry : commonParamSet) {
                body.put(entry.getKey(), entry.getValue());
            }

            ServerConfig adConfig = mAdEngine.getAdContext().getServerConfig();

            body.put(PriceRequestKeys.KEY_SLOT_KEY, mAdEngine.getSlotKey());
            body.put(PriceRequestKeys.KEY_AD_TYPE, adConfig.getAdType(mAdEngine.getSlotKey()));
            body.put(PriceRequestKeys.KEY_SESSION_ID, mAdEngine.getSessionId());
            // Adds the app key and category, which the bidding protocol does not send.
            body.put(PriceRequestKeys.KEY_APP_KEY, mAdEngine.getAdContext().getSdkConfig().getAppKey());
            body.put(PriceRequestKeys.KEY_CATEGORY, adConfig.getCategory());

            // The adn_list array is left out when there are no placements.
            if (!mAdnEntries.isEmpty()) {
                JSONArray placements = new JSONArray();

                for (PlacementConfig placement : mAdnEntries) {
                    JSONObject placementJsonObj = new JSONObject();
                    placementJsonObj.put(PriceRequestKeys.KEY_ADN_ID, placement.getAdnId());
                    placementJsonObj.put(PriceRequestKeys.KEY_PLACEMENT_ID, placement.getPlacementId());
                    placements.put(placementJsonObj);
                }

                body.put(PriceRequestKeys.KEY_ADN_LIST, placements);
            }
        } catch (JSONException e) {
            // A JSONException stops filling the body, yet the partial body is still sent.
            e.printStackTrace();
        }

        return HttpRequestFactory.createJsonRequest(body, url, null, mAdEngine.getAdContext());
    }

    @Override
    public void requestPrice() {
        String url = mAdEngine.getAdContext().getServerConfig().getPriceUrl();
        LogUtil.logWithSession("Noah-Core", mAdEngine.getSessionId(), mAdEngine.getSlotKey(),
                TAG, "request price", "adn entry size:" + mAdnEntries.size(), "url:" + url);
        // Each call gets a fresh UUID. The request is then sent, with this handler receiving the
        // response or the error.
        mRequestId = UUID.randomUUID().toString();
        onRequestStart();
        new HttpRequester().setRequest(buildRequest(url))
                .send(this);
    }

    /**
     * Field names for the price request body and its per-placement records.
     */
    public static class PriceRequestKeys {
        public static final String KEY_PLACEMENT_ID = "placement_id";

        public static final String KEY_SLOT_KEY = "slot_key";
        public static final String KEY_AD_TYPE = "ad_type";
        public static final String KEY_SESSION_ID = "session_id";
        public static final String KEY_APP_KEY = "app_key";
        public static final String KEY_CATEGORY = "category";

        public static final String KEY_ADN_LIST = "adn_list";
        public static final String KEY_ADN_ID = "adn_id";

        private PriceRequestKeys() {
        }
    }

    /**
     * Field names read from the price response and from its adn list entries.
     */
    public static class PriceResponseKeys {
        public static final String DATA = "data";
        public static final String KEY_SEARCH_PRICE_ID = "search_price_id";

        public static final String PLACEMENT_ID = "placement_id";

        public static final String KEY_PRICE = "price";
        public static final String KEY_CURRENCY = "currency";

        public static final String KEY_ADN_LIST = "adn_list";
        public static final String ADN_ID = "adn_id";


        private PriceResponseKeys() {
        }
    }

}
