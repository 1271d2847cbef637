package beizi;

import com.beizi.fusion.InterstitialAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import app.ads.detail.DirectAdsDetail;
import text.codec.StringDecoder;

public class BeiziInterstitialGather implements IAdsDetailGather<InterstitialAd> {
    @Override
    public Map gather(InterstitialAd dataObj) {
        try {
            FieldObject rootObj = FieldObject.newFieldObject(dataObj);
            Object targetObj = rootObj.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .from;
            if(targetObj == null) { // check null
                return null;
            }
            DirectAdsDetail detail = new DirectAdsDetail();
            detail.bindFields(targetObj);
            return detail.getAll();
        } catch (Exception e) {
        }
        return null;
    }
}
