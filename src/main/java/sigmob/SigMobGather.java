package sigmob;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.natives.WindNativeAdData;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

/**
 * 获取当前的广告内容
 */
public class SigMobGather implements IAdsDetailGather<WindNativeAdData> {

    @Override
    public Map gather(WindNativeAdData data) {

        try {
            Object mBaseAdUnit = FieldObject.newFieldObject(data)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{})).asClz(BaseAdUnit.class);

            if (null == mBaseAdUnit)
                mBaseAdUnit = FieldObject.newFieldObject(data)
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}
                        )).asClz(BaseAdUnit.class);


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
