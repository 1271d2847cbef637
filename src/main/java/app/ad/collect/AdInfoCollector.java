package app.ad.collect;

import com.meishu.sdk.core.domain.MeishuAdInfo;
import com.solvenex.parser.core.detail.AdsDetail;

/** What a Meishu ad's data shows. */
public class AdInfoCollector extends AdsDetail {
    public void setAdInfo(MeishuAdInfo adInfo) {
        fillFrom(adInfo);
    }
}
