/*
 * Chooses a detail parser for a splash ad by inspecting the object stored in one of its fields.
 * FieldKeys.kindOf classifies that object's class, or the splash's own class when the field is
 * empty. The nested kind is handed to JsonAdsParser and the direct kind to ReflectedAdsDetail, and
 * failures give null.
 */
package ads.detail;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import codec.StringDecoder;

public class CsjSplashDetailGatherer implements IAdsDetailGather<CSJSplashAd> {

    @Override
    public Map gather(CSJSplashAd splash) {
        try {
            FieldObject adns = FieldObject.newFieldObject(splash).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Classify by the wrapped object's class, or by the splash itself when nothing is wrapped
            FieldKeys.AdSourceKind which = FieldKeys.kindOf((adns.from != null ? adns.from : splash).getClass());
            // NESTED_AD has no break, so when neither nested path finds an object, or parsing
            // throws, control falls into DIRECT_AD; any other kind skips both cases.
            switch (which) {
                case NESTED_AD: {
                    try {
                        FieldObject adn = FieldObject.newFieldObject(splash).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The second path is tried only when the first two-level lookup found
                        // nothing.
                        if (adn.from == null) {
                            adn = FieldObject.newFieldObject(splash).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        if (adn.from != null) {
                            // Exceptions from these lookups or from parse are swallowed by the
                            // inner catch so the direct path still runs.
                            return (new JsonAdsParser()).parse(adn.from);
                        }
                    } catch (Exception exc) {
                    }
                }
                case DIRECT_AD: {
                    FieldObject directAdn = FieldObject.newFieldObject(splash).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (directAdn.from != null) {
                        return (new ReflectedAdsDetail()).parse(directAdn.from);
                    }
                }
            }
        } catch (Exception exc) {
        }

        // Reached when no parser produced a result or an exception escaped the outer try.
        return null;
    }
}
