/*
 * Builds an ad detail map from a splash ad object by reading its fields through FieldObject. An
 * app info JSON string supplies app name, package, version and company. A download info field then
 * fills app name and package only where they are still empty, and sets the download URL. Direct
 * fields give title, description, button text and landing page, and a URL field adds landing page
 * and deep link only when they are empty. Any exception discards all work and returns null.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;

import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

public class SplashAdDetailParser {

    public static Map parse(Object splashAd) {
        if (splashAd == null)
            return null;
        try {
            FieldObject fieldObject = FieldObject.newFieldObject(splashAd);
            AdsDetail adsDetail = new AdsDetail();

            // app info stored as a JSON string
            FieldObject appInfoField = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Sub-fields of each group are read only when that field's from is non-null.
            if (appInfoField.from != null) {
                String appInfoText = appInfoField.asString();
                if (appInfoText != null && !appInfoText.isEmpty()) {
                    // getString throws JSONException on a missing key, and the empty catch at the
                    // end swallows it, so one absent key yields null for the whole ad rather than
                    // a partial map.
                    JSONObject appInfoJson = new JSONObject(appInfoText);
                    adsDetail.appName = appInfoJson.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adsDetail.pkgName = appInfoJson.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adsDetail.appVersion = appInfoJson.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adsDetail.corp = appInfoJson.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            FieldObject downloadInfoField = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (downloadInfoField.from != null) {
                // TextUtils.isEmpty treats null and "" alike, so values taken from the app info
                // JSON win and this block only fills the gaps.
                if (TextUtils.isEmpty(adsDetail.appName))
                    adsDetail.appName = downloadInfoField.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                if (TextUtils.isEmpty(adsDetail.pkgName))
                    adsDetail.pkgName = downloadInfoField.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                adsDetail.downloadUrl = downloadInfoField.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }
            adsDetail.title = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.desc = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.buttonText = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            adsDetail.landingPage = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            FieldObject urlFieldObject = fieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The landing page read directly above takes priority; the URL object's value is used
            // only when that one came back empty.
            if (urlFieldObject.from != null) {
                if (TextUtils.isEmpty(adsDetail.landingPage))
                    adsDetail.landingPage = urlFieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
                // Nothing earlier in this method assigns deepLink, so this check only skips a
                // value already present in a new AdsDetail.
                if (TextUtils.isEmpty(adsDetail.deepLink))
                    adsDetail.deepLink = urlFieldObject.getByFieldName(StringDecoder.decode(new byte[]{}, new byte[]{})).asString();
            }

            return adsDetail.getAll();
        } catch (Exception e) {
        }
        return null;
    }
}
