/*
 * Builds a SignInInfo from JSON, filling the detail list from the first seven entries of
 * "detailVOList".
 */
package com.zb.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignInInfo {
    public String totalAmount;
    public int isStartTask;
    public List<TaskRecord> detailList;

    public static SignInInfo fromJson(JSONObject json) {
        SignInInfo info = new SignInInfo();
        try {
            info.totalAmount = json.optString("totalAmount");
            info.isStartTask = json.optInt("isStartTask");
            JSONArray array = json.optJSONArray("detailVOList");
            info.detailList = new ArrayList<>();
            // Exactly seven indexes are always read, whatever the array's length. A missing array
            // throws on optJSONObject; that exception is swallowed and leaves detailList empty
            // while totalAmount and isStartTask stay set.
            for (int i = 0; i < 7; i++) {
                TaskRecord item = TaskRecord.fromJson(array.optJSONObject(i));
                info.detailList.add(item);
            }
        } catch (Exception exception) {
        }
        return info;
    }
}
