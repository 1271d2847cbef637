package com.ralnevan.insight.runtime.crash;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import java.io.File;

/**
 * Told of each crash report once it is written (file null when the reporter writes none).
 */
public interface ReportCallback {
    void onReport(CrashType type, CrashRecord record, File file);
}
