/*
 * Builds an AdsDetail from an ad object by reflection, reading each creative field through
 * FieldObject lookups whose names come from StringDecoder, and returns the result as a Map. The
 * steps run in a fixed order: app info, then link info as a fallback, then text, media and URL
 * fields. A video flag then overrides several media fields, and finally the first image entry
 * overrides the size. Later steps deliberately overwrite or only fill gaps left by earlier ones,
 * so reordering them changes which source wins.
 */
package detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import codec.StringDecoder;

public class ExpressAdDetailParser {
    /**
     * 从广告对象中读取素材字段, 失败时返回 null
     *
     * @param o 广告对象
     * @return Map
     */
    public static Map parse(Object o) {
        // A null input returns null at once, before any reflection is attempted.
        if (o == null) return null;
        // Every lookup and cast below sits inside this try, so any failure anywhere discards all
        // partial results and returns null rather than a half-filled Map.
        try {
            FieldObject fieldObject = FieldObject.newFieldObject(o);
            AdsDetail adsDetail = new AdsDetail();
            // The app sub-object is looked up once and reused for its four fields.
            FieldObject app = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The app fields are read only when the looked-up sub-object actually wraps a value;
            // otherwise these four fields stay unset for the link fallback below.
            if (app.from != null) {
                adsDetail.appName = app
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.pkgName = app.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
                adsDetail.appVersion = app
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.corp = app.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
            }

            FieldObject link = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The link block fills appName and pkgName only when the app block left them empty. It
            // always sets downloadUrl when the link object is present.
            if (link.from != null) {
                if (TextUtils.isEmpty(adsDetail.appName)) {
                    adsDetail.appName = link
                            .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .asString();
                }
                if (TextUtils.isEmpty(adsDetail.pkgName)) {
                    adsDetail.pkgName = link
                            .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .asString();
                }
                adsDetail.downloadUrl = link
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            adsDetail.title = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .asString();
            adsDetail.desc = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .asString();
            adsDetail.buttonText = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            // The nested deep link is read first. The single-level field below is used only when
            // this path yields an empty string.
            adsDetail.deepLink = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .asString();
            if (TextUtils.isEmpty(adsDetail.deepLink)) {
                adsDetail.deepLink = fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }
            adsDetail.coverUrl = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .asString();
            adsDetail.videoLink = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .asString();
            adsDetail.endCard = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .asString();
            adsDetail.iconUrl = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            // Here the order is reversed compared with deepLink: the top-level landing page is
            // preferred and the nested path is only a fallback.
            adsDetail.landingPage = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            if (TextUtils.isEmpty(adsDetail.landingPage)) {
                adsDetail.landingPage = fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
            }
            final FieldObject videoFlag = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Boolean.TRUE.equals treats a null or non-true flag as not video, so a missing flag
            // simply skips the override block.
            Boolean isVideo = (Boolean) videoFlag.asClz(Boolean.class);
            if (Boolean.TRUE.equals(isVideo)) {
                // In the video case these fields replace the values read above rather than filling
                // gaps, so video-specific media always wins over the generic paths.
                adsDetail.desc = fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
                adsDetail.videoLink = fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
                adsDetail.coverUrl = fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
                adsDetail.iconUrl = fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .asString();
                // The raw wrapped value is cast to Integer. If it holds another type, the
                // ClassCastException reaches the outer catch and the whole parse returns null.
                adsDetail.width = (Integer) fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .from;
                adsDetail.height = (Integer) fieldObject
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .from;
            }
            final FieldObject images = fieldObject
                    .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The image list is only used when it is non-null and has at least one entry; only the
            // first entry is read.
            final ArrayList imageList = (ArrayList) images.asClz(ArrayList.class);
            if (imageList != null && imageList.size() > 0) {
                // This runs after the video block, so the first image's size overwrites it. For
                // example, if the video branch set width 720 and the first image holds 1080, the
                // returned width is 1080.
                adsDetail.width = (Integer) FieldObject.newFieldObject(imageList.get(0))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                adsDetail.height = (Integer) FieldObject.newFieldObject(imageList.get(0))
                        .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).from;
                // Unlike width and height, the cover URL comes from the image only if neither the
                // generic path nor the video branch produced one.
                if (TextUtils.isEmpty(adsDetail.coverUrl))
                    adsDetail.coverUrl = FieldObject.newFieldObject(imageList.get(0))
                            .getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .asString();
            }

            // The collected fields are handed back through getAll, which gives the Map form the
            // method's callers receive.
            return adsDetail.getAll();
        } catch (Exception e) {
            // Any exception becomes the same null as a null input, so callers cannot tell a bad
            // object from a missing one.
            return null;
        }
    }
}
