/*
 * Extracts a detail map from a reward-video ad by walking field chains with FieldObject and
 * passing the object at the end to one of the JSON parsers. A first field read decides, through
 * AdClassifier, which layout the ad has. For the wrapped layout, two five-step chains are tried
 * with the retry parser. If that yields nothing, both wrapped and direct layouts then try a
 * seven-step chain with the plain parser. Unknown kinds, unresolved chains and any exception
 * produce null.
 */
package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import codec.StringDecoder2;

public class TTRewardVideoDetailGatherer implements IAdsDetailGather<TTRewardVideoAd> {

    @Override
    public Map gather(TTRewardVideoAd ad) {
        try {

            Object temp2 = FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            // When the first field is null, the ad's own class is classified instead, so kindOf
            // always receives a class.
            AdClassifier.FieldKind kind = AdClassifier.kindOf((temp2 ==null ? ad : temp2).getClass());
            switch (kind) {
                case WRAPPED:
                    try {
                        //wrapped类型
                        FieldObject templete = FieldObject.newFieldObject(ad).
                                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // A null from is treated as the first chain not resolving, so a second
                        // chain of the same depth is tried.
                        if (templete.from == null) {
                            templete = FieldObject.newFieldObject(ad).
                                    getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        if (templete.from != null) {
                            return (new JsonAdsDetailParserWithRetry()).parse(templete.from);
                        }
                        // Exits the switch rather than falling into DIRECT. Together with the
                        // catch below, this sends a wrapped ad that yielded nothing on to the
                        // direct path.
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case DIRECT:
                    break;
                default:
                    // Any kind other than WRAPPED or DIRECT stops here without trying any chain.
                    return null;
            }
            // both kinds end up trying the direct field path
            FieldObject templete = FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Uses the single-lookup parser, unlike the wrapped chains above, which use the retry
            // parser.
            if (templete.from != null) {
                return (new JsonAdsDetailParser()).parse(templete.from);
            }
        } catch (Exception e) {
            // any reflection failure means no detail is available
        }
        return null;
    }
}
