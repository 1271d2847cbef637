package beizi;

import com.beizi.fusion.NativeUnifiedAdResponse;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import app.ads.detail.MaterialAdsDetail;
import text.codec.StringDecoder;

public class BeiziUnifiedFeedGather implements IAdsDetailGather<NativeUnifiedAdResponse> {

    @Override
    public Map gather(NativeUnifiedAdResponse dataObj) {
        try {
            FieldObject rootObj = FieldObject.newFieldObject(dataObj);
            Object targetObj = rootObj.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .from;
            if(targetObj == null) { // check null
                return null;
            }
            MaterialAdsDetail detail = new MaterialAdsDetail();
            detail.bindFields(targetObj);
            return detail.getAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
