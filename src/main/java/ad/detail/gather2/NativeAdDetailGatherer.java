/*
 * Builds a detail map for a native ad by following chains of named fields through the SDK object.
 * A media object is read from one field, with the ad itself used when that field is null, and its
 * class picks the route. ITEM tries a five-field and then a six-field path mapped by
 * AdFieldDetailMapper. Failing that, or for IMPLICT1, a list field is read and the first element
 * is followed two more fields into AdListItemDetailGatherer. Any other kind yields null.
 */
package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringFogDecoder;

import java.util.List;
import java.util.Map;

import ads.detail.AdFieldDetailMapper;
import ads.detail.AdListItemDetailGatherer;

public class NativeAdDetailGatherer implements IAdsDetailGather<TTNativeAd> {


    @Override
    public Map gather(TTNativeAd ad) {
        try {
            Object adMedia = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .from;
            // Falling back to the ad keeps the class lookup below from dereferencing null.
            if(adMedia == null){
                adMedia = ad;
            }
            FieldStringDecoder.FieldKind kind = FieldStringDecoder.decode(adMedia.getClass());
            // A null kind would make this enum switch throw NullPointerException, caught by the
            // outer handler, which logs and returns null.
            switch (kind){
                case ITEM:
                    try {
                        FieldObject fieldObject = FieldObject
                                .newFieldObject(ad)
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        // The six-field alternate starts again from the ad; it runs only when the
                        // five-field path ended with a null from.
                        if(fieldObject.from == null){
                            // alternate field path
                            fieldObject = FieldObject
                                    .newFieldObject(ad)
                                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // If both paths left from null, or either threw, the exception is
                        // swallowed and control breaks out to the list route below.
                        if(fieldObject.from != null){
                            return  new AdFieldDetailMapper().map(fieldObject.from);
                        }
                    }catch (Exception e){}
                    break;
                // IMPLICT1 bypasses the mapper paths and uses only the list route.
                case IMPLICT1:
                    break;
                default:
                    return null;
            }
        } catch (Exception e) {
            // Setup or classification errors are printed and stop the method; the list route is
            // never tried after them.
            e.printStackTrace();
            return null;
        }
        // the details sit in the first element of a list field
        try {
            FieldObject item = FieldObject
                    .newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            Object o = item.from;
            // The instanceof test also rejects null, so a missing or non-list value simply ends in
            // null.
            if (o != null && o instanceof List) {
                List list = (List) o;
                // An empty list has no first element to inspect, and only element 0 is used; for a
                // list of three, elements 1 and 2 are ignored.
                if (list.size() > 0) {
                    Object ls = list.get(0);
                    if (ls != null) {
                        FieldObject item2 = FieldObject
                                .newFieldObject(ls)
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        // If the two-field walk from the first element ends at null, nothing is
                        // gathered and the method returns null.
                        if (item2.from != null) {
                            return new AdListItemDetailGatherer().gather(item2.from);
                        }
                    }
                }
            }
        } catch (Exception e) {}
        // Reached when the list is absent, empty, has a null first element, or any lookup threw.
        return null;
    }
}
