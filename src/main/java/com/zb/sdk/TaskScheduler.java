/*
 * Keeps at most one accepted task in each of two type slots. schedule sets the speed on every task
 * that is not skipped. It accepts the task into its slot when the slot is empty, the current
 * occupant is inactive, or the occupant's residue is greater than threshold (default 60). Tasks of
 * any other type only get their speed set.
 */
package com.zb.sdk;

public class TaskScheduler {
    public int duration;
    public FrameInfo firstTask;
    public FrameInfo secondTask;
    public int currentCount;
    public float speed = 3;
    public int maxCount;

    public int threshold = 60;


    /**
     * 按类型（1 或 2）判断任务能否取代当前占位的任务
     *
     * @param task 参数对象
     */
    public void schedule(FrameInfo task) {
        if (task.isSkipped()) {
            return;
        }

        task.setSpeed(speed);
        if (task.getType() == 1) {
            int residue = 0;
            if (firstTask != null) {
                // The residue for type 1 is the space left after the occupant's end. Example:
                // duration 300, offset 100 and length 120 give 80, which is above 60, so the new
                // task replaces the occupant.
                residue = (int) (duration - firstTask.getOffset() - firstTask.getLength());
            }
            if (firstTask == null || !firstTask.isActive() || residue > threshold) {
                task.setAccepted(true);
                firstTask = task;
            }
        } else if (task.getType() == 2) {
            int residue = 0;
            if (secondTask != null) {
                // The residue for type 2 is just the occupant's offset. A rejected task is never
                // marked, because setAccepted is only ever called with true.
                residue = (int) secondTask.getOffset();
            }
            if (secondTask == null || !secondTask.isActive() || residue > threshold) {
                task.setAccepted(true);
                secondTask = task;
            }
        }
    }
}
