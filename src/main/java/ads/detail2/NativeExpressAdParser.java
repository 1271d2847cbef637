package ads.detail2;

import com.qq.e.ads.nativ.NativeExpressADView;

import org.json.JSONObject;

/** What a Tencent template feed ad shows, read from its extension data. */
public class NativeExpressAdParser extends AdDetailInfo {
    public NativeExpressADView adView;

    public NativeExpressAdParser(NativeExpressADView adView) {
        this.adView = adView;
    }

    public void parse(JSONObject data) {
        parseJson(data);
    }
}
