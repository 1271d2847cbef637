package com.ralnevan.insight.util;

import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.crash.ReportConfig;

/**
 * Stand-in for the crash SDK's sender set-up: the app id goes into the header of the record.
 */
public class CrashSender {
    public static void prepare(CrashRecord record, Header header, ReportConfig config) {
        header.put("aid", config.appId);
    }
}
