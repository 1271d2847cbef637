package beizi;

import com.beizi.fusion.SplashAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import app.ads.detail.NestedAdsDetail;
import text.codec.StringDecoder;

public class BeiziSplashGather implements IAdsDetailGather<SplashAd> {
    @Override
    public Map gather(SplashAd dataObj) {
        try {
            FieldObject rootObj = FieldObject.newFieldObject(dataObj);
            Object targetObj = rootObj.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .from;
            if(targetObj == null) { // check null
                return null;
            }
            NestedAdsDetail detail = new NestedAdsDetail();
            detail.bindFields(targetObj);
            return detail.getAll();
        } catch (Exception e) {
        }
        return null;
    }
}
