/*
 * Pulls ad detail out of a TTNativeExpressAd by walking chains of named fields with FieldObject
 * and passing the object found at the end to a JSON detail parser. It first picks a FieldKind from
 * the class of one wrapped field, or of the ad itself. For NESTED it tries a long path and then a
 * shorter one, both parsed with the retrying parser. NESTED and FLAT then both fall through to a
 * flat path parsed with JsonAdsDetailParser. Any other kind, a failure while picking the kind, or
 * no path reaching an object gives null.
 */
package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringDecoder2;

import java.util.Map;

public class TtNativeExpressGather implements IAdsDetailGather<TTNativeExpressAd> {
    @Override
    public Map gather(TTNativeExpressAd obj) {
        // Declared outside the try so the switch can read it; the catch returns, so it is always
        // assigned once the switch runs.
        FieldKindResolver.FieldKind fieldKind;
        try {
            // from is the object held at the end of the chain, and is null when that field is
            // empty.
            Object from = FieldObject.newFieldObject(obj).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            // the kind is taken from the wrapped object, or from the ad itself when that field is empty
            fieldKind = FieldKindResolver.kindOf((from == null ? obj : from).getClass());
        } catch (Exception e) {
            e.printStackTrace();
            // If the kind cannot be resolved, the method stops with null rather than guessing
            // which path to walk.
            return null;
        }
        switch (fieldKind) {
            case NESTED:
                try {
                    // Later code reads only from, so a path that leads nowhere shows up as a null
                    // from.
                    FieldObject fieldObject
                            =
                            FieldObject.newFieldObject(obj)
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    ;
                    if(null==fieldObject.from){
                        // shorter field path used when the long one is not present
                        fieldObject
                                =
                                FieldObject.newFieldObject(obj)
                                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        ;

                    }
                    // A successful parse returns here; if the chain or the parser throws, the
                    // empty catch lets control reach the break.
                    if(null!=fieldObject.from) return  new JsonAdsDetailParserWithRetry().parse(fieldObject.from);
                }catch (Exception e){
                }
                // This is a break rather than a return, so a NESTED lookup that fails still gets
                // the flat attempt below.
                break;
            case FLAT:
                break;
            default:
                // Any kind other than NESTED and FLAT gives null without trying a path.
                return null;
        }
        // both kinds end up trying the flat field path
        try {
            FieldObject fieldObject
                    =
                    FieldObject.newFieldObject(obj)
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
            ;
            // The flat path uses the parser without retry, unlike the NESTED branch.
            if(null!=fieldObject.from) return  new JsonAdsDetailParser().parse(fieldObject.from);
        }catch (Exception e){

        }
        // Reached when the flat path ends empty or throws.
        return null;
    }
}
