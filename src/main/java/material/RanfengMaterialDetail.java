package material;

import com.pelravik.adranfengsdk.ad.bean.RFMaterialInfo;
import com.solvenex.parser.core.detail.AdsDetail;

/** What a Ranfeng ad's material shows. */
public class RanfengMaterialDetail extends AdsDetail {
    public void fill(RFMaterialInfo material) {
        fillFrom(material);
    }
}
