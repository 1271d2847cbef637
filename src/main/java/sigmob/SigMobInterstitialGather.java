package sigmob;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.newInterstitial.a;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

/**
 * 插屏的广告获取工具
 */
public class SigMobInterstitialGather implements IAdsDetailGather<WindNewInterstitialAd> {
    @Override
    public Map gather(WindNewInterstitialAd ad) {

        try {
            Object InterstitialAdUnit = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}), a.class)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asClz(BaseAdUnit.class);
            if (InterstitialAdUnit != null) {

                gathering.AdListItemDetailGatherer gatherer = new gathering.AdListItemDetailGatherer();
                MaterialMeta metalObj = ((BaseAdUnit) InterstitialAdUnit).getMaterial();

                gatherer.pkgName = ((BaseAdUnit) InterstitialAdUnit).getAd().product_id;

                gatherer.fillMaterial(metalObj);

                return gatherer.getAll();
            }
        } catch (Exception e) {

        }
        return null;
    }
}
