/*
 * Sends ad tracking requests for clicks, deep-link successes, finished downloads and loaded web
 * pages. Each report method takes a URL list from the ad info, fills the __MTYPE__ placeholder for
 * download and web events, and passes the list to sendMonitorUrls. That method fills
 * ${AUCTION_PRICE} with an encrypted, URL-encoded price and sends one request per URL through the
 * shared request sender, ignoring responses.
 */
package com.talnobex;

import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.net.request.RequestInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AdEventReporter {
    public static volatile AdEventReporter instance;

    /**
     * Double-checked locking: because instance is volatile, a thread that sees it set also sees a
     * fully built object.
     */
    public static AdEventReporter init() {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter();
                }
            }
        }
        return instance;
    }

    public static void reportClick(INativeAd iNativeAd) {
        // A null ad, or an ad that is not a UnifyAdInfo, is ignored without sending any request.
        if (iNativeAd != null && (iNativeAd instanceof UnifyAdInfo)) {
            ExposeLogger.logInfo("ExposeManager", "reportClickEvent ... ");
            sendMonitorUrls(((UnifyAdInfo) iNativeAd).getClickMonitorList());
        }
    }

    /**
     * Unlike reportClick, there is no null check on the argument. A null or empty csm list yields
     * an empty list, which sendMonitorUrls skips.
     */
    public static void reportDownloadSuccess(UnifyAdInfo unifyAdInfo) {
        ExposeLogger.logInfo("ExposeManager", "reportDownloadPageEvent ...");
        List<String> csmMonitorList = unifyAdInfo.getCsmMonitorList();
        List<String> list = new ArrayList<>();
        if (csmMonitorList != null && csmMonitorList.size() > 0) {
            for (String str : csmMonitorList) {
                // The pattern has no regex metacharacters, so it matches literally: "a=__MTYPE__"
                // becomes "a=download_success".
                list.add(str.replaceAll("__MTYPE__", "download_success"));
            }
        }
        sendMonitorUrls(list);
    }

    public static void reportDpSuccess(INativeAd iNativeAd) {
        if (iNativeAd != null && (iNativeAd instanceof UnifyAdInfo)) {
            ExposeLogger.logInfo("ExposeManager", "reportDpSuccessEvent ... ");
            sendMonitorUrls(((UnifyAdInfo) iNativeAd).getDpMonitorList());
        }
    }

    public static void reportH5PageSuccess(UnifyAdInfo unifyAdInfo) {
        ExposeLogger.logInfo("ExposeManager", "reportH5PageEvent ...");
        List<String> csmMonitorList = unifyAdInfo.getCsmMonitorList();
        List<String> list = new ArrayList<>();
        if (csmMonitorList != null && csmMonitorList.size() > 0) {
            for (String str : csmMonitorList) {
                list.add(str.replaceAll("__MTYPE__", "web_success"));
            }
        }
        sendMonitorUrls(list);
    }

    public static void sendMonitorUrls(List<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String url : list) {
                ExposeRequestBuilder exposeRequestBuilder = new ExposeRequestBuilder();
                RequestInfo requestInfo = new RequestInfo();
                // The pattern escapes the dollar sign and braces for the regex engine. URL
                // encoding leaves no dollar sign or backslash in the price text, so the price is
                // inserted literally. The price passed here is always 0.0.
                exposeRequestBuilder.url = url.replaceAll("\\$\\{AUCTION_PRICE\\}", formatPrice(0.0d));
                AdSdkContext.getInstance().requestSender.send(exposeRequestBuilder.build(requestInfo), null);
            }
        }
    }

    public static String formatPrice(double d) {
        try {
            // For example, 0.0 becomes "0.0", is encrypted under the fixed key, and is then
            // URL-encoded for a query string. UTF-8 is always supported, so the catch exists only
            // to satisfy the checked exception.
            return URLEncoder.encode(CryptoUtil.aesEncrypt(String.valueOf(d), "YOUR_AES_KEY_16B"), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
