/*
 * Turns activity resumes and pauses into page events passed to AppLog.receive. A resume builds an
 * event named after the activity, with the previous page as referrer. A pause sends a copy
 * carrying the time spent and keeps its name as the next referrer. All state is static, so every
 * tracker shares it: the current event, the started count, and the hash codes of activities
 * created but not yet resumed.
 */
package ca.da.ca.ca;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import ca.da.ca.ia.Event;
import ca.da.ca.ia.EventBase;

import com.ralnevan.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  public static String lastEventName;
  public static Event sOverrideEvent;
  public static int sCount;
  public static long lastPauseTime;
  public static Event sResumedEvent;
  public final static HashSet<Integer> resumedActivities;

  static {
    new HashMap<>();
    resumedActivities = new HashSet<>(8);
  }

  /**
   * Returns the override event if one is set, else the resumed event. The resumed event is null
   * between a pause and the next resume.
   */
  public static Event getCurrentEvent() {
    Event event = sResumedEvent;
    if (sOverrideEvent != null) {
      event = sOverrideEvent;
    } else if (event == null) {
      event = null;
    }
    return event;
  }

  /**
   * A non-empty ev is appended after a colon, so "Main" and "tab" give "Main:tab". Duration -1
   * means no length yet, and a null referrer becomes "".
   */
  public static Event createEvent(String name, String ev, long timestamp, String referrer) {
    Event event = new Event();
    if (!TextUtils.isEmpty(ev)) {
      event.name = name + ":" + ev;
    } else {
      event.name = name;

    }
    event.setTimestamp(timestamp);
    event.duration = -1;
    event.referrer = referrer == null ? "" : referrer;
    AppLog.receive(event);
    return event;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    resumedActivities.add(activity.hashCode());
  }

  @Override
  public void onActivityStarted(Activity activity) {
    sCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    long current = System.currentTimeMillis();
    sResumedEvent = createEvent(activity.getClass().getName(), "", current, lastEventName);
    // A hash still in the set, meaning the first resume after create, gives coldStart 0. Any other
    // resume gives 1.
    sResumedEvent.coldStart = !resumedActivities.remove(activity.hashCode()) ? 1 : 0;
    if (!activity.isChild()) {
      Window window = activity.getWindow();
      if (window != null && window.getDecorView() != null) {
        window.getDecorView().hashCode();
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (sResumedEvent != null) {
      lastEventName = sResumedEvent.name;

      long pauseTime = System.currentTimeMillis();
      lastPauseTime = pauseTime;

      EventBase pauseEvent = sResumedEvent;
      Event pauseClone = (Event) pauseEvent.clone();
      pauseClone.setTimestamp(pauseTime);
      long duration = pauseTime - pauseEvent.startTime;
      // The time since the resume event's start is used as the duration. For example, start 5000
      // and pause 5000 give 0, which falls back to 1000.
      pauseClone.duration = duration <= 0 ? 1000 : duration;
      AppLog.receive(pauseClone);
      // Clearing the event means a second pause without a resume sends nothing.
      sResumedEvent = null;

      if (activity != null) {
        activity.isChild();
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // The count drops only while a last event name exists. At zero, the referrer and pause time
    // reset, so the next resume has no referrer.
    if (lastEventName != null) {
      sCount--;
      if (sCount <= 0) {
        lastEventName = null;
        lastPauseTime = 0;
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    resumedActivities.remove(activity.hashCode());
  }

  /**
   * Works like a resume, but with a caller-given name, and with code as the key for the coldStart
   * check.
   */
  public void trackActivity(final String name, int code) {
    long timestamp = System.currentTimeMillis();
    sResumedEvent = createEvent(name, "", timestamp, lastEventName);
    sResumedEvent.coldStart = !resumedActivities.remove(code) ? 1 : 0;
  }

}
