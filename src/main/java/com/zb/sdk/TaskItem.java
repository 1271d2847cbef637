package com.zb.sdk;

/**
 * One row of the guess-music task list: its texts, state (21 doing, 22 to do, 23 done) and icon.
 */
public class TaskItem {
    public String title;
    public String desc;
    public int taskType;
    public int iconType;
}
