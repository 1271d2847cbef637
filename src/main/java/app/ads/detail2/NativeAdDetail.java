/*
 * Copies up to nine string values from a FieldObject into the inherited ad-detail fields: package
 * name, title, description, icon and cover URLs, button text, deep link, landing page and video
 * link. Each field is assigned only when its lookup returns non-null, and getAll hands back the
 * parent's map unchanged.
 */
package app.ads.detail2;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.HashMap;

import codec.StringDecoder;

public class NativeAdDetail extends AdsDetail {

    /**
     * Decoded once, when the class is first loaded, and then shared as a constant by every
     * instance.
     */
    public static final String FIELD_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Each value is looked up twice, once for the null test and once to read it. When a lookup
     * returns null, the matching field keeps whatever value it already held, so calling this again
     * on a reused instance leaves older values in place for any field the new FieldObject lacks.
     */
    public void fromFieldObject(FieldObject fieldObject) {
        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            pkgName = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            title = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            desc = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            iconUrl = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            coverUrl = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            buttonText = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            deepLink = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            landingPage = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }

        if (fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            videoLink = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
        }
    }

    /**
     * Overrides without adding behaviour; the map comes straight from AdsDetail.
     */
    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
