/*
 * Pulls ad detail data out of a Tencent UnifiedBannerView by reading its internal fields through
 * FieldObject. gather reads an array field from the view, takes its first element, and then tries
 * six chains of nested field lookups in turn until one of them yields a JSONObject.
 * AdDetailInfo.parseJson reads that JSON, and its getAll map is returned. If the JSON is missing
 * or any exception is thrown, the result is null.
 */
package calnetec;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

import ads.detail2.AdDetailInfo;
import codec.StringDecoder2;

public class BannerDetailGatherer implements IAdsDetailGather<UnifiedBannerView>{

    @Override
    public Map gather(UnifiedBannerView ad) {
        try {
            // Every field name here and below comes from StringDecoder2.decode at call time. If
            // the field is absent or is not an Object[], asClz is expected to give null, which the
            // next check handles.
            Object[] obj = (Object[]) FieldObject.newFieldObject(ad).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(Object[].class);
            if (obj != null && obj.length > 0) {
                // Only the first element is searched; any later elements are ignored.
                FieldObject fieldObject = FieldObject.newFieldObject(obj[ 0 ]);
                Object json = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
                // Each fallback runs only while no earlier chain has produced a JSONObject. Each
                // one starts again from obj[0], so a failed chain leaves no state behind.
                if (json == null) {
                    json = FieldObject.newFieldObject(obj[ 0 ]).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
                }
                if (json == null) {
                    json = FieldObject.newFieldObject(obj[ 0 ]).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
                }
                if (json == null) {
                    json = FieldObject.newFieldObject(obj[ 0 ]).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
                }
                if (json == null) {
                    json = FieldObject.newFieldObject(obj[ 0 ]).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
                }
                // The last fallback is one field shallower than the others: it uses three lookups
                // instead of four.
                if (json == null) {
                    json = FieldObject.newFieldObject(obj[ 0 ]).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(JSONObject.class);
                }
                // Parsing happens only for the first JSON found. If all six chains fail, control
                // falls through to return null.
                if (json != null) {
                    JSONObject extensionInfo = (JSONObject)json;
                    AdDetailInfo adDetailInfo = new AdDetailInfo();
                    adDetailInfo.parseJson(extensionInfo);
                    return adDetailInfo.getAll();
                }
            }
        } catch (Exception e) {
        }
        // Reached on an empty or null array, on no JSON found, or on any exception swallowed
        // above, so callers must handle null.
        return null;
    }
}
