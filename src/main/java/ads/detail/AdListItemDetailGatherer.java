/*
 * Pulls ad details out of an ad list item by calling a method on it through reflection and
 * treating the result as a JSONObject. Top-level string fields go into an AdsDetail first, then
 * two nested objects add app and media fields, and the result is returned as the AdsDetail's
 * getAll() map. Null input, a null JSON result or any exception all give null.
 */
package ads.detail;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.ReflectionUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class AdListItemDetailGatherer {

    public Map gather(Object adListItem) {
        if (adListItem == null)
            return null;
        try {
            // If the reflected method returns something other than a JSONObject, the cast below
            // throws ClassCastException, which the outer catch turns into a null result.
            Object obj = ReflectionUtils.invokeMethodAll(adListItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject p8Obj = (JSONObject) obj;
            if (p8Obj == null)
                return null;
            AdsDetail adsDetail = new AdsDetail();
            // optString gives an empty string instead of throwing when a key is absent, so none of
            // these top-level reads can abort the parse.
            adsDetail.downloadUrl = p8Obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adsDetail.pkgName = p8Obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adsDetail.title = p8Obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adsDetail.desc = p8Obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adsDetail.buttonText = p8Obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adsDetail.landingPage = p8Obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each nested block has its own catch, so a missing object or key keeps whatever was
            // set before the failing getString and carries on; a package name found here replaces
            // the top-level one.
            try {
                JSONObject tmp = p8Obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adsDetail.appName = tmp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adsDetail.pkgName = tmp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adsDetail.appVersion = tmp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adsDetail.corp = tmp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject tmp = p8Obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adsDetail.coverUrl = tmp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adsDetail.videoLink = tmp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return adsDetail.getAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
