package ads.detail2;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.json.JSONObject;

/** What a Tencent self-rendered feed ad shows, read from its extension data. */
public class NativeUnifiedAdParser extends AdDetailInfo {
    public NativeUnifiedADData adData;

    public NativeUnifiedAdParser(NativeUnifiedADData adData) {
        this.adData = adData;
    }

    public void parse(JSONObject data) {
        parseJson(data);
    }
}
