package adinfo;

import app.ads.detail2.NativeAdDetail;
import com.velvovel.crestgain.nativead.api.NativeAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

public class AdInfoFeedGather implements IAdsDetailGather<NativeAd> {
    @Override
    public Map gather(NativeAd nativeAd) {
        try {
            if (nativeAd != null) {
                // Follow a chain of three encoded field names into the ad object.
                FieldObject fieldObject = FieldObject.newFieldObject(nativeAd)
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}
                                , new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}
                                , new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}
                                , new byte[]{}));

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
