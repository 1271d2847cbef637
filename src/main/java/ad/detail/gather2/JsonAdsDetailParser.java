/*
 * Turns an ad object into a map of ad details. It gets a JSONObject from the object through
 * ReflectionUtils and copies top-level string values into a new AdsDetail. It then reads three
 * nested objects and returns AdsDetail.getAll(). Each nested read has its own try, so a missing
 * key skips only that group, while a null input, a null JSONObject or any other failure gives
 * null.
 */
package ad.detail.gather2;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.ReflectionUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

public class JsonAdsDetailParser {

    public Map parse(Object adObject) {
        if (adObject == null) {
            return null;
        }

        try {
            JSONObject jsonObject = null;
            // The cast throws ClassCastException if the call returns something other than a
            // JSONObject, and the outer catch turns that into a null result.
            jsonObject = (JSONObject) ReflectionUtils.invokeMethodAll(adObject, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (jsonObject != null) {
                AdsDetail detail = new AdsDetail();
                // optString returns an empty string for an absent key instead of throwing, so
                // these six top-level reads never abort the parse.
                detail.downloadUrl = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                detail.pkgName = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                detail.title = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                detail.desc = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                detail.buttonText = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                detail.landingPage = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    JSONObject appInfo = jsonObject.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detail.appName = appInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // getString throws on a missing key, so this group sets fields only up to the
                    // first absent one. If this line is reached, it replaces the pkgName read from
                    // the top level above.
                    detail.pkgName = appInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detail.appVersion = appInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detail.corp = appInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    JSONObject appInfo = jsonObject.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detail.coverUrl = appInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    detail.videoLink = appInfo.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    detail.iconUrl = jsonObject.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached even when every nested group failed, so the map may hold only the
                // top-level values.
                return detail.getAll();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
