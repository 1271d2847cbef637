/*
 * Gathers details of a Kuaishou reward video ad. A single field lookup yields an AdInfo, the ad's
 * interaction type is added, and the DownloadSafeAdsDetail built from both is returned through
 * getAll.
 */
package ad.gather.kuaishou;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import ad.detail.kuaishou.DownloadSafeAdsDetail;
import text.codec.StringDecoder2;

import java.util.Map;

public class KsRewardGather implements IAdsDetailGather<KsRewardVideoAd> {
    @Override
    public Map gather(KsRewardVideoAd ad) {
        try {
            // the ad info is read by reflection from the SDK's internal field
            Object info = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(AdInfo.class);
            // No AdInfo means no map, and the method returns null below.
            if (info != null) {
                DownloadSafeAdsDetail detail = new DownloadSafeAdsDetail();
                detail.type = ad.getInteractionType();
                detail.fillFromAdInfo((AdInfo) info);
                return detail.getAll();
            }
        } catch (Exception ignore) {
        }
        // Null is returned both when nothing was found and when any step threw.
        return null;
    }
}
