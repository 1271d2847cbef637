/*
 * Fills inherited ad fields from one ad object: the cover URL from its top level, the rest from a
 * single nested object.
 */
package app.ads.detail;

import com.solvenex.parser.core.detail.FieldObject;

import java.util.HashMap;

import text.codec.StringDecoder2;

public class DirectAdsDetail extends BaseAdsDetail{
    @Override
    public HashMap getAll() {
        return super.getAll();
    }

    /**
     * Fields are assigned one by one, so a failure partway leaves the earlier assignments in
     * place.
     */
    public void bindFields(Object o) {
        try {

            coverUrl = FieldObject.newFieldObject(o).getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asString();

            FieldObject fieldObjectAppInfor = FieldObject.newFieldObject(o).
                    getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{}));

            pkgName = fieldObjectAppInfor.getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asString();
            appName = fieldObjectAppInfor.getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asString();
            desc = fieldObjectAppInfor.getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asString();
            deepLink = fieldObjectAppInfor.getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asString();
            landingPage = fieldObjectAppInfor.getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asString();

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught and printed here; any other exception from the
            // lookups propagates to the caller.
            e.printStackTrace();
        }
    }
}
