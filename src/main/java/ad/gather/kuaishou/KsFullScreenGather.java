/*
 * Gathers details of a Kuaishou full-screen video ad. Two nested field lookups reach a list of
 * AdInfo. Its first entry, together with the ad's public interaction type, goes into a
 * DownloadSafeAdsDetail, and that detail's getAll map is returned.
 */
package ad.gather.kuaishou;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import ad.detail.kuaishou.DownloadSafeAdsDetail;
import text.codec.StringDecoder2;

import java.util.ArrayList;
import java.util.Map;

public class KsFullScreenGather implements IAdsDetailGather<KsFullScreenVideoAd> {
    @Override
    public Map gather(KsFullScreenVideoAd ad) {
        try {
            // the ad info list is read by reflection from the SDK's internal fields
            Object adInfoList = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(ArrayList.class);
            // An absent or empty list gives null. With several entries, only index 0 is used.
            if (adInfoList != null && ((ArrayList) adInfoList).size() > 0) {
                Object info = ((ArrayList) adInfoList).get(0);
                DownloadSafeAdsDetail detail = new DownloadSafeAdsDetail();
                // The interaction type comes from the public SDK call rather than from the
                // reflected AdInfo.
                detail.type = ad.getInteractionType();
                detail.fillFromAdInfo((AdInfo) info);
                return detail.getAll();
            }
        } catch (Exception ignore) {
        }
        // Reached when the list is missing or empty, or when any lookup, cast or fill throws.
        return null;
    }
}
