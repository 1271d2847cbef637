/*
 * Chooses which internal object of an express ad holds its detail data and hands that object to a
 * matching mapper. gather first resolves an inner object, classifies its class with
 * FieldKeys.kindOf, and uses the kind's ordinal to pick a starting branch. Each branch returns a
 * map as soon as its path yields a non-null object. A failure during classification prints the
 * stack trace and returns null.
 */
package ads.detail;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import codec.StringDecoder2;

import java.util.Map;

public class TTNativeExpressAdDetailGatherer implements IAdsDetailGather<TTNativeExpressAd> {
    @Override
    public Map gather(TTNativeExpressAd expressAd) {
        // Declared outside the try so the switch can read it once classification has succeeded.
        int sourceKind;
        try {
            Object inner = FieldObject.newFieldObject(expressAd).getByFieldName(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                })).from;
            // When the wrapped field is null, the ad object itself is classified instead.
            if (inner == null) {
                inner = expressAd;
            }
            Class ttFeedAdClz = inner.getClass();
            FieldKeys.AdSourceKind kind = FieldKeys.kindOf(ttFeedAdClz);
            sourceKind = kind.ordinal();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The kind's ordinal selects where the ad data is looked up; the first lookup falls back to the second.
        switch (sourceKind) {
            // Branch 0 maps an object found three levels deep with AdFieldDetailMapper. A null
            // value or any exception drops into branch 1, because there is no break.
            case 0:
                try {
                    FieldObject f1 = FieldObject.newFieldObject(expressAd).getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            })).getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            })).getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            }));
                    if (f1.from != null) {
                        return new AdFieldDetailMapper().map(f1.from);
                    }
                } catch (Exception e) {
                    //ignore
                }
            // Branch 1 passes a two-level path to AdListItemDetailGatherer. If that also yields
            // null or throws, control falls into default, which is also where every ordinal other
            // than 0 or 1 goes directly.
            case 1:
                try {
                    FieldObject fieldObject2 = FieldObject.newFieldObject(expressAd).getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            })).getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            }));
                    if (fieldObject2.from != null) {
                        return new AdListItemDetailGatherer().gather(fieldObject2.from);
                    }
                } catch (Exception e) {
                    //ignore
                }
            default:
                return null;
        }
    }
}
