package tencent;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

import ads.detail2.NativeUnifiedAdParser;
import text.codec.StringDecoder2;

/**
 * <pre>
 *     description : qq 信息流
 * </pre>
 */

public class TencentUnifiedFeedGatherer implements IAdsDetailGather<NativeUnifiedADData> {
    @Override
    public Map gather(NativeUnifiedADData target) {
        try {
            Object result = FieldObject.newFieldObject(target).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(JSONObject.class);
            if (result == null) {
                result = FieldObject.newFieldObject(target).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .asClz(JSONObject.class);
            }
            if (result != null) {
                JSONObject jsonObject = (JSONObject) result;
                NativeUnifiedAdParser ap = new NativeUnifiedAdParser(target);
                ap.parse(jsonObject);
                return ap.getAll();
            }
        } catch (Exception e) {

        }
        return null;
    }
}
