package sigmob;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.videoAd.g;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

public class SigMobRewardGather implements IAdsDetailGather<WindRewardVideoAd> {
    @Override
    public Map gather(WindRewardVideoAd ad) {


        try {
            Object mRewardVideoAdUnit = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}), g.class)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asClz(BaseAdUnit.class);
            if (null != mRewardVideoAdUnit) {
                gathering.AdListItemDetailGatherer gatherer = new gathering.AdListItemDetailGatherer();
                MaterialMeta metalObj = ((BaseAdUnit) mRewardVideoAdUnit).getMaterial();
                gatherer.pkgName = ((BaseAdUnit) mRewardVideoAdUnit).getAd().product_id;
                gatherer.fillMaterial(metalObj);
                return gatherer.getAll();
            }
        } catch (Exception e) {

        }
        return null;
    }
}
