/*
 * Re-checks a named event with EventVerifier on each run and turns verification off for that event
 * after repeated failures in a row. Each success resets the failure counter to zero. The task
 * always reports success and asks for a one-second interval and retry.
 */
package analytics.log.core.task;

import ca.da.ca.ba.EventVerifier;

import com.ralnevan.applog.AppLog;

public class VerifyTask extends Task {

  public final String eventName;
  public final AppContext manager;
  public final AppLog appLog;

  public VerifyTask(AppContext manager, String event) {
    super(manager);
    this.eventName = event;
    this.manager = manager;
    // The AppLog instance is picked once, from the tracker's current event when the task is built.
    appLog = AppLog.getInstance(this.manager.activityTracker.getCurrentEvent());
  }

  public int failCount = 0;

  @Override public boolean shouldRun() {
    return true;
  }

  @Override public boolean execute() {
    if (!EventVerifier.verify(manager, null, eventName)) {
      failCount++;
    } else {
      failCount = 0;
    }
    // Four failures in a row make failCount 4, so disabling starts on the fourth failure and
    // repeats on each later one.
    if (failCount > 3) {
      appLog.setRangersEventVerifyEnable(false, eventName);
    }
    return true;
  }

  @Override public String getName() {
    return "RangersEventVerify";
  }

  @Override public long getInterval() {
    return 1000;
  }

  @Override public long[] getRetryIntervals() {
    return new long[]{1000};
  }

}
