package sigmob;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.Splash.WindSplashAD;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

/**
 * 获取闪屏的广告
 */
public class SigMobSplashGather implements IAdsDetailGather<WindSplashAD> {
    @Override
    public Map gather(WindSplashAD ad) {

        try {
            Object mBaseAdUnit = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asClz(BaseAdUnit.class);

            if (null != mBaseAdUnit) {
                gathering.AdListItemDetailGatherer gatherer = new gathering.AdListItemDetailGatherer();
                MaterialMeta metalObj = ((BaseAdUnit) mBaseAdUnit).getMaterial();
                gatherer.pkgName = ((BaseAdUnit) mBaseAdUnit).getAd().product_id;
                gatherer.fillMaterial(metalObj);
                return gatherer.getAll();
            }
        } catch (Exception e) {

        }
        return null;
    }
}
