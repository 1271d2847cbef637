/*
 * Reads an ad object field by field through FieldObject into an AdsDetail and returns its getAll()
 * map. Each getByFieldName step descends one field, and asString, asClz or from reads the leaf.
 * Fields are filled in a fixed order in which later sources either fill only blanks or overwrite
 * earlier values: app info first, then basic info as a fallback, then flat and nested creative
 * fields, then an optional alternate block, then the first image entry. A null input, or any
 * exception during the walk, yields null.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import codec.StringDecoder;

/**
 *  此处对广告数据 进行解析汇总
 */
public class AdsDetailBuilder {

    /**
     * Partial results are discarded when any lookup or cast throws, since the catch falls through
     * to the final null.
     */
    public static Map build(Object data) {
        if (data == null)
            return null;

        try {
            FieldObject fld = FieldObject.newFieldObject(data);
            AdsDetail detail = new AdsDetail();

            FieldObject appInfo = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The code treats a null from as a missing field, so all four reads are skipped and
            // those fields keep their defaults.
            if (appInfo.from != null) {
                detail.appName = appInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.pkgName = appInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.appVersion = appInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.corp = appInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            FieldObject basicInfo = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (basicInfo.from != null) {
                // App name and package from basic info apply only when the app-info block left
                // them empty, while downloadUrl is taken only from here.
                if (TextUtils.isEmpty(detail.appName))
                    detail.appName = basicInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                if (TextUtils.isEmpty(detail.pkgName))
                    detail.pkgName = basicInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                detail.downloadUrl = basicInfo.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            detail.title = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            detail.desc = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            detail.buttonText = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

            detail.deepLink = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            // The two-level deep link is preferred, and the flat field is read only when that
            // lookup gave null or an empty string.
            if (TextUtils.isEmpty(detail.deepLink)) {
                detail.deepLink = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            detail.coverUrl = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

            detail.videoLink = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

            detail.endCard = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

            detail.iconUrl = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

            detail.landingPage = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            // The order here is the reverse of the deep link: the flat landing page is preferred
            // and the two-level path is the backup.
            if (TextUtils.isEmpty(detail.landingPage)) {
                detail.landingPage = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            // When this flag is set, the fields below are taken from a nested object instead
            Boolean useAltInfo = (Boolean) fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    asClz(Boolean.class);
            // Boolean.TRUE.equals treats a null flag as false, so a missing flag cannot cause an
            // unboxing exception.
            if (Boolean.TRUE.equals(useAltInfo)) {
                // These assignments overwrite desc, videoLink, coverUrl and iconUrl
                // unconditionally, even when the alternate block holds empty values.
                detail.desc = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

                detail.videoLink = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

                detail.coverUrl = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

                detail.iconUrl = fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();

                // The raw field value is cast straight to Integer, so a value of another type
                // throws ClassCastException and the whole build returns null.
                detail.width = (Integer) fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;

                detail.height = (Integer) fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
            }

            ArrayList imgList = (ArrayList) fld.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asClz(ArrayList.class);
            // An absent or empty list leaves width, height and coverUrl as set above.
            if (imgList != null && imgList.size() > 0) {
                // The first image's size overwrites any size from the alternate block, so an
                // alternate 720x1280 with a first image of 1080x1920 ends as 1080x1920.
                detail.width = (Integer) FieldObject.newFieldObject(imgList.get(0)).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                detail.height = (Integer) FieldObject.newFieldObject(imgList.get(0)).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                // The image URL fills coverUrl only when every earlier source left it empty.
                if (TextUtils.isEmpty(detail.coverUrl)) {
                    detail.coverUrl = FieldObject.newFieldObject(imgList.get(0)).getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                }
            }

            return detail.getAll();
        } catch (Exception err) {
        }

        // Reached only through the catch, since the try block otherwise always returns.
        return null;
    }
}
