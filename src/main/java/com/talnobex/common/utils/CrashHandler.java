/*
 * Installs a process-wide handler for uncaught exceptions. It first checks whether any frame of
 * the throwable or of its causes matches a decoded package prefix. If one does, the full trace
 * text is passed to ReportUtils.exReport and appended to a dated file under the app's external
 * files directory. init must run first: it stores the application context and the previous default
 * handler, which uncaughtException then calls, or, when none was set, the process is killed.
 * Reporting and the file write run on a pool thread while the crashing thread waits one second.
 */
package com.talnobex.common.utils;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.talnobex.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 处理未捕获的异常, 并上报服务器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = StringDecoder.decode("ybe}dsbti");
    /**
     * Handler that was the default before init; when it is null the process is ended here instead
     * of being forwarded.
     */
    public Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

    /**
     * Single shared instance; calling init on it replaces the thread default handler for the whole
     * process.
     */
    public static final CrashHandler crashHandler = new CrashHandler();

    public static CrashHandler getInstance() {
        return crashHandler;
    }

    /**
     * Passed unchanged to ReportUtils.exReport, so it has to be set before a crash happens to take
     * effect.
     */
    public String reportUrl;

    public Context applicationContext;

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so the handler does not
        // hold an Activity beyond its lifetime.
        applicationContext = context.getApplicationContext();
        // Read before replacing it, so the chain to the earlier handler is kept.
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 过滤非SDK的crash
        if (needHandleException(e)) {
            // A failure while reporting is only logged, so the earlier handler below still runs.
            try {
                handleException(e);
            } catch (Throwable e1) {
                DebugLog.release_e(TAG, StringDecoder.decode("iboemfFydfqujpo!gbjm!") + Log.getStackTraceString(e1));
            }
        }

        // 交给默认的处理器
        if (defaultUncaughtExceptionHandler != null) {
            // Forwarded for every throwable, filtered or not, so the platform's normal crash
            // behaviour is kept.
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        } else {
            // With no earlier handler the process is ended directly; exit(1) follows in case
            // killProcess returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Returns false only for null; otherwise it schedules the work and returns true after the
     * wait, whether or not the work has finished.
     */
    private boolean handleException(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                // prepare gives the pool thread a Looper, and loop then blocks that thread after
                // reporting, so it stays busy until the process dies.
                Looper.prepare();
                doHandleException(throwable);
                Looper.loop();
            }
        });
        try {
            // Holds the crashing thread for one second so the pool thread can report and write
            // before the process ends; slower work may be cut off.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }


    private void reportCrash(String crashMsg) {
        StringDecoder.decode("dsbti///");
        // Sent with the fixed code 999999 and a decoded label, together with the full trace text.
        ReportUtils.exReport(applicationContext, reportUrl, 999999, StringDecoder.decode("\u6d6a\u7ec4\u6f43\u6e79"), crashMsg);
    }

    private void doHandleException(Throwable throwable) {
        // 获取异常信息
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Each cause is printed again on its own after the chain that printStackTrace already
        // includes.
        Throwable next = throwable.getCause();
        while (next != null) {
            next.printStackTrace(printWriter);
            next = next.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter before toString reads it.
        printWriter.close();
        String result = stringWriter.toString();
        // 上报
        reportCrash(result);
        // 写入本地文件,方便调试
        writeCrashToFile(result);
    }

    /**
     * Appends one entry per crash to a file whose name includes today's date, so crashes on the
     * same day share a file. Each entry is the timestamp, a decoded header line, the trace and a
     * decoded footer line. Any failure, including a null path from getLogFilePath, is swallowed by
     * the outer catch.
     */
    private void writeCrashToFile(String result) {
        try {
            if (applicationContext != null) {
                // Two formatters built from decoded patterns: one for the file name and one for
                // the entry's first line.
                SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode("zzzz.NN.ee"));
                String date = formatter.format(new Date(System.currentTimeMillis()));
                SimpleDateFormat formatter2 = new SimpleDateFormat(StringDecoder.decode("zzzz.NN.ee!II;NN;TT"));
                String dateTime = formatter2.format(new Date(System.currentTimeMillis()));
                String logFilePath = getLogFilePath(StringDecoder.decode("dsbti`") + date + StringDecoder.decode("/usbdf"));
                File file = new File(logFilePath);
                if (!file.exists()) {
                    file.createNewFile();
                }


                // true opens the file in append mode, so earlier entries from the same day are
                // kept.
                Writer writer = new FileWriter(file, true);
                // 创建字符串写入流对象
                BufferedWriter bufferedWriter = new BufferedWriter(writer);
                try {
                    bufferedWriter.write(dateTime);
                    bufferedWriter.write("\r\n");

                    bufferedWriter.write(StringDecoder.decode("..................dsbti......................"));
                    bufferedWriter.write("\r\n");
                    bufferedWriter.write(result);
                    bufferedWriter.write("\r\n");
                    bufferedWriter.write(StringDecoder.decode("...................foe......................."));

                    bufferedWriter.newLine();
                } finally {
                    // Closing in finally flushes the buffer even when a write throws.
                    bufferedWriter.close();
                    writer.close();
                }

                StringDecoder.decode("xsjufMph!pl");
            }
        } catch (Throwable e) {
            new StringBuilder().append(StringDecoder.decode("xsjufMph!gbjm!")).append(Log.getStackTraceString(e));
        }
    }

    /**
     * Builds a path inside a subfolder of the app's external files directory for the decoded type,
     * creating that folder if it is missing. Returns null when that directory is unavailable or
     * when an error is logged.
     */
    private String getLogFilePath(String name) {
        String logFilePath = null;
        try {
            // getExternalFilesDir returns null when external storage is unavailable, which leaves
            // the path null.
            if (applicationContext.getExternalFilesDir(StringDecoder.decode("xn")) != null) {
                String path = applicationContext.getExternalFilesDir(StringDecoder.decode("xn")).getAbsolutePath();
                logFilePath = path + File.separator + StringDecoder.decode("mpht");
                File file = new File(logFilePath);
                if (!file.exists()) {
                    // mkdir creates only the last level; the parent already exists because
                    // getExternalFilesDir returned it.
                    file.mkdir();
                }

                logFilePath = file.getAbsolutePath() + File.separator + name;
            }
        } catch (Throwable e) {
            DebugLog.release_e(TAG, StringDecoder.decode("jojuMph!gbjm!") + Log.getStackTraceString(e));
        }
        return logFilePath;
    }


    /**
     * 修改StackTrace, 去除本包内类的堆栈元素
     */
    public static void filterStackTrace(Throwable e) {
        // Recurses into the cause first, then replaces this throwable's own trace in place,
        // dropping frames whose class name contains this class's package name. The earlier handler
        // therefore receives the filtered trace. If getPackage returns null, every frame is
        // dropped.
        try {
            StackTraceElement[] elements = e.getStackTrace();
            if (elements == null) {
                return;
            }
            Package pkg = CrashHandler.class.getPackage();
            List<StackTraceElement> list = new ArrayList<>();
            for (int i = 0; i < elements.length; i++) {
                StackTraceElement element = elements[i];
                if (pkg != null) {
                    if (!element.getClassName().contains(pkg.getName())) {
                        list.add(element);
                    }
                }
            }
            if (e.getCause() != null) {
                filterStackTrace(e.getCause());
            }
            e.setStackTrace(list.toArray(new StackTraceElement[0]));
        } catch (Throwable ex) {
            new StringBuilder().append(StringDecoder.decode("gjmufsTubdlUsbdf!gbjm!")).append(Log.getStackTraceString(ex));
        }
    }

    /**
     * Returns true when, after filtering, a frame of the throwable or of any cause has a class
     * name that contains the decoded prefix but not CrashHandler's simple name. The first match
     * stops the scan, and any error yields false.
     */
    public static boolean needHandleException(Throwable ex) {
        boolean isWmSDK = false;
        try {
            filterStackTrace(ex);
            StackTraceElement[] stacks = ex.getStackTrace();
            for (int i = 0; i < stacks.length; i++) {
                StackTraceElement element = stacks[i];
                if (element.getClassName().contains(StringDecoder.decode("dpn/xbohnbj"))) {
                    if (!element.getClassName().contains(CrashHandler.class.getSimpleName())) {
                        isWmSDK = true;
                        break;
                    }
                }
            }

            // Causes are checked only when no frame matched here; the recursion filters each cause
            // again before scanning it.
            if (!isWmSDK) {
                if (ex.getCause() != null) {
                    isWmSDK = needHandleException(ex.getCause());
                }
            }
        } catch (Throwable e) {
            new StringBuilder().append(StringDecoder.decode("offeIboemf!gbjm!")).append(Log.getStackTraceString(e));
        }
        return isWmSDK;
    }

}
