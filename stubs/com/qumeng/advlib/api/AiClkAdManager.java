// Stand-in for the Qumeng ad SDK (com.qumeng.advlib), which no registry serves: plain. It starts,
// gives empty bidding tokens and never fills: every ad request ends in onAdFailed.
package com.qumeng.advlib.api;

import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.QMConfig;

public class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    /** The SDK version whose API this stand-in covers. */
    public static String getSdkVersion() {
        return "3.470.10.436";
    }

    public boolean personalRecommend;
    public QMConfig config;

    public void setPersonalRecommend(boolean allow) {
        personalRecommend = allow;
    }

    public void init(QMConfig config) {
        this.config = config;
    }

    public AdRequest createAdRequest() {
        return new AdRequest();
    }

    public static class AdRequest {
        public String getBiddingToken(AdRequestParam param) {
            return "";
        }

        public void invokeADV(AdRequestParam param) {
            if (param.loadListener != null) {
                param.loadListener.onAdFailed("no fill");
            }
        }
    }
}
