/*
 * Holds one ad's details and fills them from a JSON object. parseJson copies top-level string and
 * int values into fields inherited from AdsDetail. It reads app fields from a nested object only
 * when that object is present, and it uses a second key for the landing page when the first gives
 * an empty string. getAll adds adId to the parent's map, and toString builds a text form of
 * selected fields. Keys and labels come from StringDecoder2.decode where they are used; only the
 * KEY_ constants are decoded once and stored.
 */
package ads.detail2;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

import org.json.JSONObject;

import text.codec.StringDecoder2;

public class AdDetailInfo extends AdsDetail {
    /**
     * Decoded once when the class is initialized, unlike the keys that parseJson decodes again on
     * each call.
     */
    public static final String KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_16 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Added to getAll's map only when non-empty; parseJson does not set it.
     */
    public String adId;
    /**
     * Appears only in toString; parseJson does not set it.
     */
    public String adExtra;

    /**
     * Codes 1 to 4 return fixed decoded names; any other code, such as 0 or 7, returns a shared
     * decoded prefix with the number appended.
     */
    public static String keyName(int key) {
        switch (key) {
            case 1:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
    }

    /**
     * Adds adId under a decoded key only when it is neither null nor empty, so no blank id enters
     * the map. The map returned by the parent is modified and then returned.
     */
    @Override
    public HashMap getAll() {
        HashMap map = super.getAll();
        if (!TextUtils.isEmpty(adId)) {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adId);
        }
        return map;
    }

    /**
     * optString returns an empty string and optInt returns 0 for a missing key, so each
     * unconditional assignment overwrites its field even when the key is absent. A null argument
     * throws NullPointerException.
     */
    public void parseJson(JSONObject dada) {
        title = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        desc = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buttonText = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        deepLink = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        corp = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        videoLink = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        landingPage = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        endCard = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // When the nested object is missing, appName, appVersion, pkgName and downloadUrl keep
        // whatever values they held before.
        JSONObject appDetail = dada.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (null != appDetail) {
            appName = appDetail.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            appVersion = appDetail.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // pkgName is checked under one key and then under a second key. If neither key exists,
            // pkgName is left untouched rather than blanked, as a plain optString call would do.
            if (appDetail.has(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                pkgName = appDetail.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            else if (appDetail.has(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                pkgName = appDetail.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // downloadUrl likewise changes only when its key exists, so a missing key keeps any
            // earlier URL.
            if (appDetail.has(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                downloadUrl = appDetail.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        coverUrl = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        iconUrl = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        type = dada.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Runs after the first landingPage read, so the alternate key is used only when the first
        // key is missing or holds an empty string.
        if (TextUtils.isEmpty(landingPage))
            landingPage = dada.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        //width+height
        width = dada.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        height = dada.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each value follows a decoded label and is closed by a quote, and null fields print as
     * "null". pkgName is printed twice. creative, compaign and cta are not filled by parseJson.
     */
    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + corp + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + pkgName + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + creative + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + compaign + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + cta + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + deepLink + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + landingPage + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + pkgName + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + videoLink + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adExtra + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + downloadUrl + '\'' +
                '}';
    }
}
