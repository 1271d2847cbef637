package tencent;

import com.qq.e.ads.splash.SplashAD;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

import ads.detail2.SplashAdInfo2;
import codec.StringDecoder2;

public class TencentSplashGatherer implements IAdsDetailGather<SplashAD>{

    @Override
    public Map gather(SplashAD splashAD) {
        try {
            Object json = FieldObject.newFieldObject(splashAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
            if (json == null) {
                json = FieldObject.newFieldObject(splashAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
            }
            if (json == null) {
                json = FieldObject.newFieldObject(splashAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
            }
            if (json == null) {
                json = FieldObject.newFieldObject(splashAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
            }
            if (json == null) {
                json = FieldObject.newFieldObject(splashAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
            }
            if (json != null) {
                JSONObject extensionInfo = (JSONObject)json;
                SplashAdInfo2 splashAdInfo2 = new SplashAdInfo2(splashAD);
                splashAdInfo2.parseJson(extensionInfo);
                return splashAdInfo2.getAll();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
