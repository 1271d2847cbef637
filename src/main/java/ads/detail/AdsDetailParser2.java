/*
 * Copies ad metadata out of an SDK ad object into an AdsDetail and returns its getAll() map,
 * walking nested fields through FieldObject using names decoded at run time. Values come from a
 * primary location first, fallback locations fill only values that are still empty, and some later
 * blocks overwrite earlier values outright. Any exception anywhere aborts the whole parse and
 * yields null rather than a partial map.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import text.codec.StringDecoder2;

public class AdsDetailParser2 {
    /**
     * Returns null for a null input; otherwise every value is read by a chain of getByFieldName
     * calls whose last wrapper is converted with asString or asClz, or read through from.
     */
    public static Map parse(Object object) {
        if (object == null) return null;
        try {
            FieldObject fieldObject = FieldObject.newFieldObject(object);
            AdsDetail adsDetail = new AdsDetail();
            FieldObject appInfo = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The nested app block is read only when its wrapper holds a value; its four strings
            // are taken as they are.
            if (appInfo.from != null) {
                adsDetail.appName = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.pkgName = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.appVersion = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.corp = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }
            FieldObject downloadInfo = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The download block fills appName and pkgName only when the app block left them
            // empty, so an empty appName takes the download value while a non-empty one is kept;
            // downloadUrl is taken from this block whenever the block exists.
            if (downloadInfo.from != null) {
                if (TextUtils.isEmpty(adsDetail.appName))
                    adsDetail.appName = downloadInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                if (TextUtils.isEmpty(adsDetail.pkgName))
                    adsDetail.pkgName = downloadInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.downloadUrl = downloadInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }
            adsDetail.title = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.desc = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.buttonText = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            // deepLink is first read two levels deep; the flat field is consulted only when that
            // result is empty.
            adsDetail.deepLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            if (TextUtils.isEmpty(adsDetail.deepLink))
                adsDetail.deepLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            // The cover, video and end-card values each sit three levels down from the root
            // object.
            adsDetail.coverUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.videoLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.endCard = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.iconUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.landingPage = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            // landingPage falls back to a two-level lookup when the direct field gives an empty
            // string.
            if (TextUtils.isEmpty(adsDetail.landingPage))
                adsDetail.landingPage = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            // Only an exact Boolean.TRUE enables this block; false or a non-Boolean value leaves
            // the earlier values alone. When it runs it overwrites desc, videoLink, coverUrl and
            // iconUrl unconditionally, even if they were already filled.
            if (Boolean.TRUE.equals(fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
            getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(Boolean.class))) {
                adsDetail.desc = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.videoLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.coverUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.iconUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                // The cast to Integer throws ClassCastException if the held value is another type,
                // and the catch then turns the whole parse into a null result.
                adsDetail.width = (Integer) fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                adsDetail.height = (Integer) fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).
                getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            }
            // Width and height from the first list element override any set above, so when both
            // the flag block and a non-empty list apply, the list values win; coverUrl is filled
            // here only if it is still empty.
            Object images = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(ArrayList.class);
            if (images != null && ((ArrayList) images).size() > 0) {
                adsDetail.width = (Integer) FieldObject.newFieldObject(((ArrayList) images).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                adsDetail.height = (Integer) FieldObject.newFieldObject(((ArrayList) images).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                if (TextUtils.isEmpty(adsDetail.coverUrl))
                    adsDetail.coverUrl = FieldObject.newFieldObject(((ArrayList) images).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }
            // The map is built only after every lookup above has completed without throwing.
            return adsDetail.getAll();
        } catch (Exception e) {
        }
        // Reached only after an exception was caught, which is dropped without logging.
        return null;
    }
}
