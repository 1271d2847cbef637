package tencent;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import org.json.JSONObject;

import java.util.Map;

import ads.detail2.AdDetailInfo;

/** What a Tencent interstitial ad shows: the extension data held in a field of the ad object, found by its type. */
public class TencentInterstitialGatherer implements IAdsDetailGather<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD ad) {
        FieldObject json = FieldObject.newFieldObject(ad).getFieldObjectByClz(JSONObject.class);
        if (json == null || json.from == null) {
            return null;
        }
        AdDetailInfo detail = new AdDetailInfo();
        detail.parseJson((JSONObject) json.from);
        return detail.getAll();
    }
}
