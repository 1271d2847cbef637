/*
 * Reports EXIT crashes using the base reporter's stage handling unchanged, while the filter,
 * decorate and finalize hooks return the record exactly as given.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;

class ExitCrashReporter extends BaseCrashReporter {
    public ExitCrashReporter(Context context, ReportConfig reportConfig,
            ReportCallback callback) {
        super(CrashType.EXIT, context, reportConfig, callback);
    }

    @Override
    public CrashRecord onStage(int stage, CrashRecord record) {
        // No extra header work is done at any stage, unlike the launch and native reporters.
        return super.onStage(stage, record);
    }

    @Override
    public CrashRecord filterRecord(CrashRecord record) {
        return record;
    }

    @Override
    public CrashRecord decorateRecord(CrashRecord record) {
        return record;
    }

    @Override
    public CrashRecord finalizeRecord(CrashRecord record) {
        return record;
    }
}
