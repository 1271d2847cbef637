package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash SDK's crash record: the stack, the values the stages add, and the header.
 */
public class CrashRecord {
    public final JSONObject data = new JSONObject();
    private Header header;

    public CrashRecord(String stack) {
        put("stack", stack);
    }

    public void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject(data.toString()).put("header", header != null ? header.toJson() : null);
        } catch (JSONException e) {
            return data;
        }
    }
}
