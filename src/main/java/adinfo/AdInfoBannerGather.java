package adinfo;

import app.ads.detail2.NativeAdDetail;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

public class AdInfoBannerGather implements IAdsDetailGather<CMCAdInfo> {
    @Override
    public Map gather(CMCAdInfo CmcAdInfo) {
        try {
            if (CmcAdInfo != null) {
                // Follow a chain of three encoded field names into the ad info object.
                FieldObject fieldObject = FieldObject.newFieldObject(CmcAdInfo)
                        .getByFieldName(
                                StringFogDecoder.decode(new byte[]{},
                                        new byte[]{}))
                        .getByFieldName(
                                StringFogDecoder.decode(new byte[]{},
                                        new byte[]{}))
                        .getByFieldName(
                                StringFogDecoder.decode(new byte[]{},
                                        new byte[]{}));
                if (fieldObject != null) {
                    NativeAdDetail nativeAdDetail = new NativeAdDetail();
                    nativeAdDetail.fromFieldObject(fieldObject);
                    return nativeAdDetail.getAll();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
