package csjnetwork;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import ad.detail.gather2.JsonAdsDetailParserWithRetry;

/** What a CSJ splash ad shows, read from the JSON that the ad object gives. */
public class SplashAdDetailGatherer implements IAdsDetailGather<CSJSplashAd> {
    @Override
    public Map gather(CSJSplashAd ad) {
        return new JsonAdsDetailParserWithRetry().parse(ad);
    }
}
