package SUDR2u112SUDR2u5b7u112;

import com.fl.saas.s2s.sdk.helper.AdInfoPoJo;
import com.solvenex.parser.core.detail.AdsDetail;

/** What a SaaS (Yd) ad's data shows. */
public class VideoAdDetail extends AdsDetail {
    public void load(AdInfoPoJo adInfo) {
        fillFrom(adInfo);
    }
}
