/*
 * Callbacks for a RiskWorker task's start, failure with its cause, and finish.
 */
package com.solvenex.risk.core.task;

public interface RiskTaskListener {
    void onTaskStart(RiskWorker task);

    void onTaskError(RiskWorker task, Throwable throwable);

    void onTaskFinish(RiskWorker task);
}
