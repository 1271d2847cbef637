package csj;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import ads.detail.ReflectedAdsDetail;

/** What a CSJ reward video ad shows, read from the ad object's fields. */
public class RewardVideoDetailGatherer implements IAdsDetailGather<TTRewardVideoAd> {
    @Override
    public Map gather(TTRewardVideoAd ad) {
        return ReflectedAdsDetail.parse(ad);
    }
}
