/*
 * Reads a JSON array under a key into a list of non-empty strings or compiled regex patterns. Both
 * parsers return null, not an empty list, for a missing or empty array or on any exception, so
 * callers need a null check; isEmpty treats null and empty alike.
 */
package com.bytedance.framwork.core.metrics;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static List<String> parseStringList(JSONObject jsonObject, String key) {
        try {
            JSONArray jsonArray = jsonObject.optJSONArray(key);
            if (jsonArray == null || jsonArray.length() <= 0) {
                return null;
            }
            int len = jsonArray.length();
            List<String> list = new ArrayList<String>(len);

            for (int i = 0; i < len; i++) {
                String str = jsonArray.getString(i);
                // Empty entries are skipped, so the list can be shorter than the array, or empty
                // when every entry is empty.
                if (!TextUtils.isEmpty(str)) {
                    list.add(str);
                }
            }
            return list;
        } catch (Exception ignored) {
        }
        return null;
    }

    public static List<Pattern> parsePatternList(JSONObject jsonObject, String key) {
        try {
            JSONArray jsonArray = jsonObject.optJSONArray(key);
            if (jsonArray == null || jsonArray.length() <= 0) {
                return null;
            }
            int len = jsonArray.length();
            List<Pattern> list = new ArrayList<Pattern>(len);

            for (int i = 0; i < len; i++) {
                String patternStr = jsonArray.getString(i);
                if (!TextUtils.isEmpty(patternStr)) {
                    // An invalid expression throws here and is caught below, so the whole result
                    // becomes null rather than just skipping that entry.
                    Pattern pattern = Pattern.compile(patternStr);
                    list.add(pattern);
                }
            }

            return list;
        } catch (Exception ignored) {
        }
        return null;
    }
}
