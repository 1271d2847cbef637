/*
 * Turns an ad detail object into a Map by reading its fields by name through FieldObject, filling
 * an AdsDetail and returning what its getAll() builds. Fields are read in a fixed order, so later
 * steps either fill gaps left by earlier ones or overwrite them. The download group fills app name
 * and package only when the app group left them empty. The flagged block and the media list
 * replace description, video, cover, icon and size outright. Any Exception thrown while reading
 * yields null rather than a partial map.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import text.codec.StringDecoder2;

public class ItemAdDetailParser {
    /**
     * Returns null for null input. Otherwise the map holds whatever AdsDetail.getAll() produces,
     * so fields that were never found keep whatever value AdsDetail starts with.
     */
    public static Map parse(Object from){
        if(from == null){
            return null;
        }

        try {
            FieldObject detailFO = FieldObject.newFieldObject(from);
            AdsDetail detail = new AdsDetail();

            {
                FieldObject appFO = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The app group's four lookups are skipped when that group holds no object, which
                // leaves those fields unset for the download group to fill.
                if (appFO.from != null) {
                    detail.appName = appFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                    detail.pkgName = appFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                    detail.appVersion = appFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                    detail.corp = appFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                }
            }

            {
                FieldObject downloadFO = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (downloadFO.from != null) {
                    // A name or package found in the app group wins; only null or empty values are
                    // replaced. Example: the app group gives a name but no package, so only the
                    // package is taken from here.
                    if (TextUtils.isEmpty(detail.appName)) {
                        detail.appName = downloadFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                    }
                    if (TextUtils.isEmpty(detail.pkgName)) {
                        detail.pkgName = downloadFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                    }
                    // The download URL has no earlier source, so it is set whenever the download
                    // group exists.
                    detail.downloadUrl = downloadFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                }
            }

            detail.title = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            detail.desc = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            detail.buttonText = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();

            {
                // The nested link value is preferred, and a null or empty result falls back to a
                // top-level field.
                detail.deepLink = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                if (TextUtils.isEmpty(detail.deepLink)) {
                    detail.deepLink = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                }
            }

            // Cover, video and end card each follow a three-level path of nested fields. Cover and
            // video may later be replaced by the flagged block, and cover also by the media list.
            detail.coverUrl = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            detail.videoLink = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            detail.endCard = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();

            detail.iconUrl = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();

            // The top-level landing page is preferred, and a two-level path is read only when it
            // is null or empty.
            detail.landingPage = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            if (TextUtils.isEmpty(detail.landingPage)) {
                detail.landingPage = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }

            // Boolean.TRUE.equals treats a missing or null flag as false, so this block runs only
            // for an exact TRUE. When it runs, it overwrites description, video, cover and icon
            // even if they were already set.
            if (Boolean.TRUE.equals(detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(Boolean.class))) {
                detail.desc = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                detail.videoLink = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                detail.coverUrl = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                detail.iconUrl = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                // The raw object is cast, so a non-Integer value throws ClassCastException, and
                // the outer catch then turns the whole parse into null.
                detail.width = (Integer)detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                detail.height = (Integer)detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            }

            {
                // The first entry of the list supplies size and a fallback cover
                Object mediaListObj = detailFO.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(ArrayList.class);
                // A null or empty list leaves width, height and cover as they were.
                if (mediaListObj != null && ArrayList.class.cast(mediaListObj).size() > 0) {
                    // Size from the first entry replaces any size set by the flagged block, while
                    // the cover is taken from it only if still empty.
                    detail.width = (Integer) FieldObject.newFieldObject(ArrayList.class.cast(mediaListObj).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                    detail.height = (Integer) FieldObject.newFieldObject(ArrayList.class.cast(mediaListObj).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                    if (TextUtils.isEmpty(detail.coverUrl)) {
                        detail.coverUrl = FieldObject.newFieldObject(ArrayList.class.cast(mediaListObj).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                    }
                }
            }

            Map map = detail.getAll();
            return map;

        } catch (Exception e) {
            // The exception is dropped, so callers cannot tell a failed read from a null input.
            return null;
        }
    }
}
