/*
 * Gathers details of a Kuaishou splash ad. Two nested field lookups reach a list of AdInfo. Its
 * first entry, along with the ad's interaction type, fills a VideoAdsDetail instead of the
 * download variant the other gatherers use, and the detail's getAll map is returned.
 */
package ad.gather.kuaishou;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import ad.detail.kuaishou.VideoAdsDetail;
import text.codec.StringDecoder2;

import java.util.ArrayList;
import java.util.Map;

public class KsSplashGather implements IAdsDetailGather<KsSplashScreenAd> {
    @Override
    public Map gather(KsSplashScreenAd ad) {
        try {
            // the ad info list is read by reflection from the SDK's internal fields
            ArrayList infoArrayList = (ArrayList) FieldObject.newFieldObject(ad)
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(ArrayList.class);
            // Only null is checked here. An empty list makes get(0) throw, and the catch below
            // turns that into a null result.
            if (infoArrayList != null) {
                AdInfo info = (AdInfo) infoArrayList.get(0);
                // A null first entry also yields null rather than an empty map.
                if (info != null) {
                    VideoAdsDetail detail = new VideoAdsDetail();
                    detail.type = ad.getInteractionType();
                    detail.fillFromAdInfo(info);
                    return detail.getAll();
                }
            }
        } catch (Exception ignore) {
        }
        // Reached when no usable first AdInfo exists or when any step throws.
        return null;
    }
}
