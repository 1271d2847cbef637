package com.zb.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One guess-music question: the clip to play, the options shown and the right answer.
 */
public class MusicItem {
    public String videoPath;
    public List<String> options = new ArrayList<>();
    public String answer;

    public static MusicItem fromJson(JSONObject json) {
        MusicItem item = new MusicItem();
        item.videoPath = json.optString("videoPath");
        item.answer = json.optString("answer");
        JSONArray options = json.optJSONArray("options");
        if (options != null) {
            for (int i = 0; i < options.length(); i++) {
                item.options.add(options.optString(i));
            }
        }
        return item;
    }

    /** The questions of a list answer; an answer that is no JSON array gives an empty list. */
    public static List<MusicItem> parseList(String json) {
        List<MusicItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    items.add(fromJson(object));
                }
            }
        } catch (Exception ignored) {
        }
        return items;
    }
}
