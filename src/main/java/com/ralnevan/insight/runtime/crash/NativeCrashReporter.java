/*
 * Builds NATIVE crash reports with the same stage 0 to 2 header steps as the launch reporter, but
 * without the launch_did extra or a stage 5 step. It reports the native collector's state, ignores
 * ready records, and answers false to both isUploadEnabled and isAsync.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeCrashCollector;
import com.ralnevan.insight.util.CrashSender;

class NativeCrashReporter extends BaseCrashReporter {
    public NativeCrashReporter(Context context, ReportConfig reportConfig,
            ReportCallback callback) {
        super(CrashType.NATIVE, context, reportConfig, callback);
    }

    @Override
    public int getCollectorState() {
        // Reads the state from the static getState of NativeCrashCollector.
        return NativeCrashCollector.getState();
    }


    @Override
    public CrashRecord onStage(int stage, CrashRecord record) {
        CrashRecord result = super.onStage(stage, record);
        switch (stage) {
            case 2:
                Header.applyRuntimeInfo(result.getHeader());
                break;
            case 1: {
                final Header header = result.getHeader();
                header.fillBasicInfo();
                header.fillExtraInfo();
                break;
            }
            case 0: {
                // Stage 0 builds a fresh header from the context and replaces any header already
                // on the record.
                final Header header = Header.create(context);
                header.fillAppInfo();
                result.setHeader(header);
                CrashSender.prepare(result, header, config);
                break;
            }
        }
        return result;
    }

    @Override
    public void onRecordReady(CrashRecord record) {
    }

    @Override
    public boolean isUploadEnabled() {
        return false;
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
