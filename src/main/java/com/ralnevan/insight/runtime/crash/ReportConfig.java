package com.ralnevan.insight.runtime.crash;

import java.io.File;

/**
 * Where crash reports are written and, when set, where they are uploaded.
 */
public class ReportConfig {
    public final String appId;
    public final File reportDir;
    public final String uploadUrl;

    public ReportConfig(String appId, File reportDir, String uploadUrl) {
        this.appId = appId;
        this.reportDir = reportDir;
        this.uploadUrl = uploadUrl;
    }
}
