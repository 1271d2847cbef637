/*
 * Holds reward-task progress parsed from JSON: the amounts stay strings, while the two counts and
 * the start flag are read as ints.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TaskProgress {
    // 任务奖励总金额
    public String totalAmount;
    // 任务奖励已领取金额
    public String userRewardAmount;
    // 任务总数
    public int taskNum;
    // 任务完成数
    public int completeNum;

    // 任务状态
    public int startTaskFlag;

    public static TaskProgress fromJson(JSONObject jsonObject) {
        TaskProgress taskProgress = new TaskProgress();
        // Reading stops at the first missing or mistyped key and the error is swallowed, so the
        // later fields keep their defaults of null or 0.
        try {
            taskProgress.totalAmount = jsonObject.getString("totalAmount");
            taskProgress.userRewardAmount = jsonObject.getString("userRewardAmount");
            taskProgress.taskNum = jsonObject.getInt("taskNum");
            taskProgress.completeNum = jsonObject.getInt("completeNum");
            taskProgress.startTaskFlag = jsonObject.getInt("isStartTask");
        } catch (Exception ignored) {
        }
        return taskProgress;
    }
}
