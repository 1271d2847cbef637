package com.bytedance.framwork.core.de.reporter;

import java.util.List;
import org.json.JSONObject;

/**
 * The report settings of one report type (intervals and retry base time in seconds).
 */
public interface ReportConfig {
    JSONObject reportJsonHeaderInfo();

    int reportInterval();

    int reportFailRepeatBaseTime();

    int reportFailRepeatCount();

    boolean getRemoveSwitch();

    List<String> reportUrl(String commonUrl);

    int reportCount();
}
