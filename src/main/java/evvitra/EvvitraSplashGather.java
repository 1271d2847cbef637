package evvitra;

import cn.evvitra.ad.inland.core.splash.EvvitraSplashAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

/** What an Evvitra splash ad shows. */
public class EvvitraSplashGather implements IAdsDetailGather<EvvitraSplashAd> {
    @Override
    public Map gather(EvvitraSplashAd ad) {
        return EvvitraMaterials.gather(ad);
    }
}
