/*
 * Flattens an ad object into a map of ad details by reading its fields through FieldObject
 * lookups, filling an AdsDetail and returning its getAll map. Several values have a primary source
 * and a fallback, and the order of assignments decides which one wins: app info before download
 * info, a nested deep link before a top-level one, a top-level landing page before a nested one.
 * An optional flag swaps in a second set of media fields, and a list read last supplies dimensions
 * that overwrite earlier ones. Any exception along the way discards the partial result.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.ArrayList;
import java.util.Map;

import text.codec.StringDecoder2;

public class AdFieldDetailMapper {

    /**
     * Returns null for null input or on any exception, including a failed Integer cast, so callers
     * get either the full map or nothing.
     */
    public static Map map(Object o){

        if(o==null){
            return null;
        }

        try {

            FieldObject fieldObject = FieldObject.newFieldObject(o);
            AdsDetail adsDetail = new AdsDetail();

            FieldObject appInfo = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The app fields are read only when the wrapped value is present; otherwise they stay
            // unset for the download info fallback below.
            if (appInfo.from != null) {
                adsDetail.appName = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.pkgName = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.appVersion = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.corp = appInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }

            FieldObject downloadInfo = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if(downloadInfo.from!=null){
                // Download info only fills names still empty after the app info step, so app info
                // wins when both carry a value; downloadUrl has no other source and is taken only
                // from here.
                if(TextUtils.isEmpty(adsDetail.appName)){
                    adsDetail.appName = downloadInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                }
                if(TextUtils.isEmpty(adsDetail.pkgName)){
                    adsDetail.pkgName = downloadInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                }
                adsDetail.downloadUrl = downloadInfo.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }
            adsDetail.title = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.desc = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.buttonText = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();

            // The nested deep link is tried first, and an empty or null result falls back to a
            // top-level field.
            adsDetail.deepLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            if(TextUtils.isEmpty(adsDetail.deepLink)){
                adsDetail.deepLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }


            // Each of these walks three levels down with no checks in between, so any exception
            // raised in a chain ends in the outer catch and voids the whole result.
            adsDetail.coverUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.videoLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.endCard = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.iconUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();

            // The order is the reverse of the deep link: the top-level landing page is preferred
            // and the nested one is the fallback.
            adsDetail.landingPage = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            if(TextUtils.isEmpty(adsDetail.landingPage)){
                adsDetail.landingPage = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
            }


            // when the flag is set, these fields are read from another nested object
            boolean overrideFields = Boolean.TRUE.equals(fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(Boolean.class));
            // Boolean.TRUE.equals treats a null or non-Boolean flag as false, so only an explicit
            // true enters this block, and then these six values replace whatever the steps above
            // set.
            if(overrideFields){
                adsDetail.desc = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.videoLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.coverUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.iconUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                // The raw wrapped value is cast directly, so a non-Integer value throws
                // ClassCastException and map returns null, while a null value leaves width null.
                adsDetail.width = (Integer) fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                adsDetail.height = (Integer) fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
            }

            Object o3List = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asClz(ArrayList.class);
            // Only the first list element is used, and its width and height overwrite any from the
            // override block even when null; an override width of 720 followed by a first-element
            // width of 1080 leaves 1080.
            if (o3List != null && ((ArrayList) o3List).size() > 0) {
                //解析width height
                Integer width = (Integer) FieldObject.newFieldObject(((ArrayList) o3List).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                Integer height = (Integer) FieldObject.newFieldObject(((ArrayList) o3List).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).from;
                adsDetail.width = width;
                adsDetail.height = height;

                //创意图片
                if (TextUtils.isEmpty(adsDetail.coverUrl)) {
                    // Unlike the dimensions, the list's cover image is only a fallback and never
                    // replaces a non-empty one.
                    adsDetail.coverUrl = FieldObject.newFieldObject(((ArrayList) o3List).get(0)).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).asString();
                }
            }

            return adsDetail.getAll();
        }catch (Exception e){
            return null;
        }
    }

}
