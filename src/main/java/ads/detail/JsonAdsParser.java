/*
 * Extracts ad details from an object by reflectively calling one of up to three methods that
 * should return a JSONObject, trying them in order until one gives a non-null result. Top-level
 * strings and two optional nested objects are read into an AdsDetail, whose getAll() map is
 * returned, or null when no JSON was obtained or parsing failed.
 */
package ads.detail;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.ReflectionUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import text.codec.StringFogDecoder;

public class JsonAdsParser
{
	public JsonAdsParser()
	{
	}

	public Map parse(Object obj) {
		if (obj == null)
			return null;

		try {
			JSONObject data = null;
			try {
				// Each attempt catches its own exception, including a failed cast, so a failure
				// only logs and moves on to the next method name.
				data = (JSONObject)ReflectionUtils.invokeMethodAll(obj, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (data == null) {
				try {
					data = (JSONObject)ReflectionUtils.invokeMethodAll(obj, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (data == null) {
				try {
					data = (JSONObject)ReflectionUtils.invokeMethodAll(obj, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (data != null) {
				AdsDetail detail = new AdsDetail();

				// optString returns "" rather than null for missing keys, so these fields are
				// never null.
				detail.downloadUrl = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				detail.pkgName = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				detail.title = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				detail.desc = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				detail.buttonText = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				detail.landingPage = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				try {
					// getJSONObject throws when the key is absent, which skips only this block and
					// keeps the top-level fields.
					JSONObject appObj = data.getJSONObject(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
					detail.appName = appObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
					// The top-level pkgName is passed as the default, so it survives when the app
					// object lacks its own.
					detail.pkgName = appObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), detail.pkgName);
					detail.appVersion = appObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
					detail.corp = appObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				try {
					JSONObject materialObj = data.getJSONObject(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
					detail.coverUrl = materialObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
					detail.videoLink = materialObj.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return detail.getAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
