package evvitra;

import cn.evvitra.ad.inland.core.banner.EvvitraBannerAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

/** What an Evvitra banner ad shows. */
public class EvvitraBannerGather implements IAdsDetailGather<EvvitraBannerAd> {
    @Override
    public Map gather(EvvitraBannerAd ad) {
        return EvvitraMaterials.gather(ad);
    }
}
