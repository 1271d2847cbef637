package com.ralnevan.insight.runtime.crash;

import android.content.Context;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.network.MultipartRequest;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Builds a crash record in stages (0 to 5), passes it through the filter, decorate and finalize
 * hooks, writes it as a JSON file, uploads it when an address is set, and tells the callback.
 */
public abstract class BaseCrashReporter {
    public static final int STAGE_COUNT = 6;
    public final CrashType type;
    public final Context context;
    public final ReportConfig config;
    public final ReportCallback callback;
    public File lastReport;

    public BaseCrashReporter(CrashType type, Context context, ReportConfig config, ReportCallback callback) {
        this.type = type;
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    public static BaseCrashReporter create(CrashType type, Context context, ReportConfig config, ReportCallback callback) {
        switch (type) {
            case LAUNCH:
                return new LaunchCrashReporter(context, config, callback);
            case NATIVE:
                return new NativeCrashReporter(context, config, callback);
            default:
                return new ExitCrashReporter(context, config, callback);
        }
    }

    public int getCollectorState() {
        return 1;
    }

    public CrashRecord onStage(int stage, CrashRecord record) {
        if (stage == 0) {
            record.put("crash_type", type.name());
            record.put("collector_state", getCollectorState());
        } else if (stage == 4) {
            record.put("crash_time", System.currentTimeMillis());
        }
        return record;
    }

    public CrashRecord filterRecord(CrashRecord record) {
        return record;
    }

    public CrashRecord decorateRecord(CrashRecord record) {
        return record;
    }

    public CrashRecord finalizeRecord(CrashRecord record) {
        return record;
    }

    /**
     * Writes the record to the report folder.
     */
    public void onRecordReady(CrashRecord record) {
        File dir = config.reportDir;
        dir.mkdirs();
        File file = new File(dir, type.name().toLowerCase() + "_" + System.currentTimeMillis() + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(record.toJson().toString().getBytes(StandardCharsets.UTF_8));
            lastReport = file;
        } catch (IOException e) {
            lastReport = null;
        }
    }

    public boolean isUploadEnabled() {
        return config.uploadUrl != null;
    }

    public boolean isAsync() {
        return true;
    }

    /**
     * Reports the crash with this stack; on its own thread when the reporter is asynchronous (the
     * thread is returned so the caller may wait for it), else before returning null.
     */
    public Thread report(String stack) {
        Runnable job = () -> build(new CrashRecord(stack));
        if (!isAsync()) {
            job.run();
            return null;
        }
        Thread thread = new Thread(job, "insight-crash");
        thread.start();
        return thread;
    }

    public void build(CrashRecord record) {
        lastReport = null;
        for (int stage = 0; stage < STAGE_COUNT; stage++) {
            record = onStage(stage, record);
        }
        record = filterRecord(record);
        if (record == null) {
            return;
        }
        record = finalizeRecord(decorateRecord(record));
        onRecordReady(record);
        if (isUploadEnabled()) {
            try {
                MultipartRequest request = new MultipartRequest(config.uploadUrl, "POST", null, true);
                request.addPart("json", "crash.json", record.toJson().toString().getBytes(StandardCharsets.UTF_8));
                request.execute();
            } catch (IOException ignored) {
            }
        }
        if (callback != null) {
            callback.onReport(type, record, lastReport);
        }
    }
}
