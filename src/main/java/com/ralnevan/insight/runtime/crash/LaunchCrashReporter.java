/*
 * Builds LAUNCH crash reports by adding header work after the base handling of each stage number.
 * Stage 0 creates the header and attaches it to the record, and stages 1, 2 and 5 then fill that
 * header in place, so stage 0 must run before them. Other stage numbers return the base result
 * untouched.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.data.DataUtils;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.CrashSender;

class LaunchCrashReporter extends BaseCrashReporter {
    public LaunchCrashReporter(Context context, ReportConfig reportConfig,
            ReportCallback callback) {
        super(CrashType.LAUNCH, context, reportConfig, callback);
    }

    @Override
    public CrashRecord onStage(int stage, CrashRecord record) {
        CrashRecord result = super.onStage(stage, record);
        switch (stage) {
            case 2:
                Header.applyRuntimeInfo(result.getHeader());

                // Any failure while adding launch_did is swallowed, so a failed device-id lookup
                // leaves the record without that extra instead of failing the stage.
                try {
                    result.getHeader().getExtra().put("launch_did",
                            DataUtils.getDeviceId(context));
                } catch (Throwable e) {
                }
                break;
            case 1: {
                final Header header = result.getHeader();
                header.fillBasicInfo();
                header.fillExtraInfo();
                break;
            }
            case 0: {
                final Header header = Header.create(context);
                header.fillAppInfo();
                result.setHeader(header);
                // Runs after setHeader so that CrashSender sees the record with its new header
                // attached.
                CrashSender.prepare(result, header, config);
                break;
            }
            case 5:
                Header.applyFinalInfo(result.getHeader());
                break;
        }
        return result;
    }
}
