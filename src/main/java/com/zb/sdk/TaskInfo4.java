/*
 * Holds a task's progress and reward amounts, read from JSON by fromJson; getAmountArray passes
 * taskAmount to MoneyFormatter.formatBalance.
 */
package com.zb.sdk;

import org.json.JSONObject;

public class TaskInfo4 {
    public String completeProgress;
    public int taskProgress;
    public String taskAmount;
    public int improveStatus;
    public int isSubsidy;
    public String taskHighestAmount;

    public final int lowerBound = 1;
    public final int upperBound = 2;

    /**
     * Exceptions from MoneyFormatter.formatBalance propagate to the caller.
     */
    public String[] getAmountArray() throws Exception {
        return MoneyFormatter.formatBalance(taskAmount);
    }

    /**
     * The opt reads do not throw for absent keys: missing strings become "" and missing numbers 0.
     * The null return applies only when an exception occurs anyway, such as with a null
     * jsonObject.
     */
    public static TaskInfo4 fromJson(JSONObject jsonObject) {
        TaskInfo4 taskInfo = new TaskInfo4();
        try {
            taskInfo.completeProgress = jsonObject.optString("completeProgress");
            taskInfo.taskProgress = jsonObject.optInt("taskProgress");
            taskInfo.taskAmount = jsonObject.optString("taskAmount");
            taskInfo.improveStatus = jsonObject.optInt("improveStatus");
            taskInfo.isSubsidy = jsonObject.optInt("isSubsidy");
            taskInfo.taskHighestAmount = jsonObject.optString("taskHighestAmount");
        } catch (Exception e) {
            return null;
        }
        return taskInfo;
    }

}
