package beizi;

import com.beizi.fusion.NativeAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import app.ads.detail.MaterialAdsDetail;
import text.codec.StringDecoder;

public class BeiziExpressFeedGather implements IAdsDetailGather<NativeAd> {

    @Override
    public Map gather(NativeAd dataObj) {
        try {
            FieldObject rootObj = FieldObject.newFieldObject(dataObj);
            Object targetObj = rootObj.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .from;
            if(targetObj == null) { // check null
                return null;
            }
            MaterialAdsDetail detail = new MaterialAdsDetail();
            detail.bindFieldsAlt(targetObj);
            return detail.getAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
