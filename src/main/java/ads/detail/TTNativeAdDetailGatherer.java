/*
 * Collects details for a TTNativeAd in two stages: a type check on the object behind the ad, then
 * a search for a nested detail object that AdFieldDetailMapper turns into a Map. The first stage
 * returns null unless AdTypeResolver reports SUPPORTED. The second stage tries three field paths
 * in turn and returns null when none yields an object or a read throws.
 */
package ads.detail;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import text.codec.StringDecoder2;

public class TTNativeAdDetailGatherer implements IAdsDetailGather<TTNativeAd> {

    @Override
    public Map gather(TTNativeAd ad) {
        try {
            // Only ads whose backing implementation is a supported type are parsed
            Object from = FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            // When the inner field is null, the ad's own class is resolved instead.
            AdTypeResolver.AdType adType = AdTypeResolver.resolve((from == null ? ad : from).getClass());
            switch (adType) {
                case SUPPORTED:
                    break;
                default:
                    return null;
            }
        } catch (Exception e) {
            // Failures in the type check are printed before returning null, unlike failures in the
            // detail search below.
            e.printStackTrace();
            return null;
        }

        try{
            FieldObject detailFO = FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Each fallback path runs only when the previous one yielded no object.
            if(detailFO.from == null){
                detailFO = FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if(detailFO.from == null){
                detailFO = FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }


            // Only a non-null detail object reaches the mapper.
            if(detailFO.from != null){
                return new AdFieldDetailMapper().map(detailFO.from);
            }
        }catch (Exception detailException){
        }

        // Reached when all three paths come up empty or a lookup throws, since that exception is
        // caught and discarded.
        return null;
    }
}
