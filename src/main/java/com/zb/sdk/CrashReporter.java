/*
 * Installs itself as the default uncaught-exception handler. On a crash it builds a JSON report
 * holding the throwable, the thread name, the install time, the crash time, the process name and
 * the stack text, and writes it with FileCache.writeToNewFile. The JSON and the written file, or
 * null, go to the FileCallback. The previous default handler then runs and the process is killed.
 */
package com.zb.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Pair;

import java.io.File;

import org.json.JSONObject;

// 全局未捕获异常处理器：收集崩溃信息并交给回调
public class CrashReporter implements Thread.UncaughtExceptionHandler {
  public Context appContext;
  public FileCallback reportSink;
  public long startTime;
  public Thread.UncaughtExceptionHandler defaultHandler;

  /**
   * Must run before a crash can be reported, because it records the previous handler for chaining.
   * Any error during setup is swallowed, so the call never throws.
   */
  public void install(Context context, FileCallback callback) {
    try {
      appContext = context;
      reportSink = callback;
      startTime = System.currentTimeMillis();
      defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(this);
    } catch (Throwable th) {
    }
  }

  /**
   * Matches this process's pid against the running app processes, and returns null when the
   * service is unavailable or no entry matches.
   */
  public final String getProcessName() {
    int pid = android.os.Process.myPid();
    ActivityManager activityManager =
        (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager != null) {
      for (ActivityManager.RunningAppProcessInfo processInfo :
          activityManager.getRunningAppProcesses()) {
        if (processInfo.pid == pid) {
          return processInfo.processName;
        }
      }
    }
    return null;
  }

  public final String stackTraceToString(Throwable throwable) {
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(throwable);
      StackTraceElement[] elements = throwable.getStackTrace();
      if (elements != null) {
        // Caps the trace at 200 frames, so a stack overflow with 5000 frames yields only the top
        // 200.
        int limit = (elements.length > 200) ? 200 : elements.length;
        for (int i = 0; i < limit; i++) {
          sb.append("" + elements[i].toString());
        }
      }
      return sb.toString();
    } catch (Throwable th) {
      return "";
    }
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    JSONObject jsonObject = null;
    try {
      String stackStr = stackTraceToString(throwable);
      jsonObject = new JSONObject();
      jsonObject.put(StringConstants.TYPE_KEY, String.valueOf(throwable));
      jsonObject.put(StringConstants.SIGN_KEY, thread.getName());
      jsonObject.put(StringConstants.TIME_KEY, "java");
      jsonObject.put(StringConstants.AMOUNT_KEY, startTime);
      jsonObject.put(StringConstants.BALANCE_KEY, System.currentTimeMillis());
      jsonObject.put(StringConstants.ID_KEY, getProcessName());
      jsonObject.put(StringConstants.NAME_KEY, stackStr);
      JSONObject cloned = jsonObject;
      Pair pair = FileCache.writeToNewFile(jsonObject.toString());
      if (reportSink != null) {
        JSONObject js = cloned;
        FileCallback callback = reportSink;
        // A failed write makes pair.first false, and the callback then still gets the JSON but a
        // null file.
        boolean ok = ((Boolean) pair.first).booleanValue();
        File file = ok ? (File) pair.second : null;
        callback.onComplete(js, file);
      }
    } catch (Throwable th) {
      // If building or writing the report throws, the callback still runs with whatever JSON
      // object exists so far, which may be null.
      if (reportSink != null) {
        reportSink.onComplete(jsonObject, null);
      }
    }
    // The previous handler is chained before the kill, so its own crash handling still happens.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, throwable);
    }
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(0);
  }
}
