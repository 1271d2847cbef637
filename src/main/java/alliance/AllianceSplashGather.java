package alliance;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

/** What an alliance (YT) splash ad shows: the material held in a field of the ad object. */
public class AllianceSplashGather implements IAdsDetailGather<SAAllianceAd> {
    @Override
    public Map gather(SAAllianceAd ad) {
        return AllianceBannerGather.gatherMaterialOf(ad);
    }
}
