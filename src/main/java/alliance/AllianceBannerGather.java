package alliance;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.banner.SABannerAd;
import com.alliance.ssp.ad.bean.Material;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

/** What an alliance (YT) ad shows: the material held in a field of the ad object, found by its type. */
public class AllianceBannerGather implements IAdsDetailGather<SAAllianceAd> {
    @Override
    public Map gather(SAAllianceAd ad) {
        return gatherMaterialOf(ad);
    }

    public Map gatherBannerAd(SABannerAd bannerAd) {
        return gatherMaterialOf(bannerAd);
    }

    static Map gatherMaterialOf(Object ad) {
        FieldObject material = FieldObject.newFieldObject(ad).getFieldObjectByClz(Material.class);
        if (material == null || material.from == null) {
            return null;
        }
        return new AllianceFeedGather().gather((Material) material.from);
    }
}
