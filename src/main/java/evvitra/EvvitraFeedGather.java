package evvitra;

import cn.evvitra.ad.inland.core.feed.EvvitraFeedAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

/** What an Evvitra feed ad shows. */
public class EvvitraFeedGather implements IAdsDetailGather<EvvitraFeedAd> {
    @Override
    public Map gather(EvvitraFeedAd ad) {
        return EvvitraMaterials.gather(ad);
    }
}
