/*
 * Builds a detail map for a native ad through field paths alone, with no list-based route. It
 * reads one field to find a media object, using the ad itself when that field is null, and
 * classifies its class. Only ITEM continues: a six-field path is walked, then an eleven-field path
 * from the ad if the first resolves nothing. The object found is turned into a map by
 * AdFieldDetailMapper. IMPLICT1 and every other kind return null straight away.
 */
package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.Map;

import ads.detail.AdFieldDetailMapper;

public class NativeAdFallbackDetailGatherer implements IAdsDetailGather<TTNativeAd> {

    @Override
    public Map gather(TTNativeAd ad) {
        try {
            Object adMedia = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .from;
            // Using the ad as a fallback means the class lookup always has a non-null receiver.
            if(adMedia == null){
                adMedia = ad;
            }
            FieldStringDecoder.FieldKind kind = FieldStringDecoder.decode(adMedia.getClass());
            // A null kind would throw NullPointerException at this switch; the catch below logs it
            // and returns null.
            switch (kind){
                case ITEM:
                    break;
                // IMPLICT1 shares the default branch, so here it is rejected just like an unknown
                // kind.
                case IMPLICT1:
                default:
                    return null;
            }
        } catch (Exception e) {
            // Errors while classifying are printed and end the method before any path is walked.
            e.printStackTrace();
            return null;
        }
        try {
            FieldObject fieldObject = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            // The eleven-field alternate is walked from the ad again, only when the six-field path
            // ended with a null from.
            if(fieldObject.from == null){
                // alternate field path
                fieldObject = FieldObject
                        .newFieldObject(ad)
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Exceptions from either walk are swallowed, so a throwing path gives the same null
            // result as an unresolved one.
            if(fieldObject.from != null){
                return  new AdFieldDetailMapper().map(fieldObject.from);
            }
        }catch (Exception e){}
        return null;
    }
}
