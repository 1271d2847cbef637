/*
 * Holds one task record parsed from JSON and answers yes/no questions from its status, user type
 * and improve-button flags. parse returns null for invalid JSON or an empty object. Otherwise any
 * missing key gets a default: 0 for numbers, "0" for availableAmount and taskAmount, and an empty
 * string for the other text fields. The helpers below read taskStatus as 1 available, 2 in
 * progress and 3 claimed. Status 1 also selects availableAmount over taskAmount for both display
 * and numeric value.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TaskInfo {
    public int taskNum;
    public int completeNum;
    public String availableAmount;
    public int sceneType;
    public int isOldUser;
    public String completeProgress;
    public int taskProgress;
    public String taskAmount;
    public int isShowImproveBut;
    public int userType;
    public String taskHighestAmount;
    public int isSubsidy;
    public int taskStatus;
    public int isNewUserGuide;

    public static TaskInfo parse(String jsonStr) {
        try {
            JSONObject obj = new JSONObject(jsonStr);
            if (obj.length() == 0) return null;
            TaskInfo t = new TaskInfo();
            t.taskNum = obj.optInt("taskNum", 0);
            t.completeNum = obj.optInt("completeNum");
            t.availableAmount = obj.optString("availableAmount", "0");
            t.sceneType = obj.optInt("sceneType", 0);
            t.isOldUser = obj.optInt("isOldUser", 0);
            t.completeProgress = obj.optString("completeProgress");
            t.taskProgress = obj.optInt("taskProgress", 0);
            t.taskAmount = obj.optString("taskAmount", "0");
            t.isShowImproveBut = obj.optInt("isShowImproveBut", 0);
            t.userType = obj.optInt("userType", 0);
            t.taskHighestAmount = obj.optString("taskHighestAmount");
            t.isSubsidy = obj.optInt("isSubsidy", 0);
            t.taskStatus = obj.optInt("taskStatus", 0);
            t.isNewUserGuide = obj.optInt("isNewUserGuide", 0);
            return t;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取金额显示数组
     * 根据 taskStatus 选择 availableAmount 或 taskAmount
     */
    public String[] getAmounts() throws Exception {
        // Example: taskStatus 1 with availableAmount "1.5" formats "1.5"; any other status,
        // including 0, formats taskAmount instead.
        String amount = (taskStatus == 1) ? availableAmount : taskAmount;
        return MoneyFormatter.formatBalance(amount);
    }

    public String getTaskAmount() {
        return taskAmount;
    }

    public double getAmountValue() {
        // parse defaults both amounts to "0", so parsed records give 0.0 when the keys are
        // missing; a non-numeric string makes Double.parseDouble throw NumberFormatException.
        return (taskStatus == 1) ? Double.parseDouble(availableAmount) : Double.parseDouble(taskAmount);
    }

    public boolean isNormalUser() {
        return userType == 1;
    }

    public boolean isShowImprove() {
        return isShowImproveBut == 1;
    }

    public boolean isTaskClaimed() {
        return taskStatus == 3;
    }

    public boolean isTaskInProgress() {
        return taskStatus == 2;
    }

    public boolean isTaskAvailable() {
        return taskStatus == 1;
    }
}
