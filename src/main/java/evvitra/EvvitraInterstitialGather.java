package evvitra;

import cn.evvitra.ad.inland.core.interstitial.EvvitraInterstitialAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

/** What an Evvitra interstitial ad shows. */
public class EvvitraInterstitialGather implements IAdsDetailGather<EvvitraInterstitialAd> {
    @Override
    public Map gather(EvvitraInterstitialAd ad) {
        return EvvitraMaterials.gather(ad);
    }
}
