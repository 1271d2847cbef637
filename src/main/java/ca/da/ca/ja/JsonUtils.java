package ca.da.ca.ja;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * The JSON object in text, or null when the text is none.
     */
    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
