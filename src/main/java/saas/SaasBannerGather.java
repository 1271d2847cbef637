package saas;

import com.fl.saas.s2s.sdk.helper.AdInfoPoJo;
import com.fl.saas.solvenex.YdBanner;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import SUDR2u112SUDR2u5b7u112.VideoAdDetail;
import text.codec.StringDecoder2;

import java.util.Map;

public class SaasBannerGather implements IAdsDetailGather<YdBanner> {
    @Override
    public Map gather(YdBanner fileObj) {
        try {
            FieldObject fieldObject = FieldObject.newFieldObject(fileObj);
            Object println = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(AdInfoPoJo.class);
            if (println != null) {
                VideoAdDetail detail = new VideoAdDetail();
                if (println instanceof AdInfoPoJo)
                    detail.load((AdInfoPoJo) println);
                return detail.getAll();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
