/*
 * Extracts ad details from a full-screen video ad by first deciding what kind of source backs it,
 * then handing a nested object to one of two parsers. A REFLECTED source tries two alternative
 * field paths for ReflectedAdsDetail. If neither path gives a value, or that parse throws, it
 * drops to the same field-mapped lookup that FIELD_MAPPED uses directly. Any other kind returns
 * null.
 */
package ads.detail;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import text.codec.StringDecoder2;

public class FullScreenVideoDetailGather implements IAdsDetailGather<TTFullScreenVideoAd> {
    @Override
    public Map gather(TTFullScreenVideoAd object) {
        try {
            Object inner = FieldObject.newFieldObject(object).
                    getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            // The kind is decided from the inner object's class when present, else from the ad's
            // own class; if both are null, getClass throws and the outer catch returns null.
            FieldKeys.AdSourceKind kind = FieldKeys.kindOf((inner != null ? inner : object).getClass());
            switch (kind) {
                case REFLECTED:
                    try {
                        FieldObject fieldObject =
                                FieldObject.newFieldObject(object).
                                        getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                                        getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        // The second path is tried only when the first yields no value.
                        if (fieldObject.from == null) {
                            fieldObject = FieldObject.newFieldObject(object).
                                    getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                                    getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        if (fieldObject.from != null) {
                            // A null result from parse is returned as is and does not trigger the
                            // fallback; only an exception or a missing value does.
                            return new ReflectedAdsDetail().parse(fieldObject.from);
                        }
                    } catch (Exception e) {

                    }
                    // otherwise fall back to the field-mapped lookup below
                    break;
                case FIELD_MAPPED:
                    break;
                default:
                    return null;
            }
            try {
                FieldObject fieldObject =
                        FieldObject.newFieldObject(object).
                                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (fieldObject.from != null) {
                    return new AdFieldDetailMapper().map(fieldObject.from);
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            // Only failures outside the two inner try blocks are logged; failures inside them are
            // silent.
            e.printStackTrace();
        }

        return null;
    }
}
