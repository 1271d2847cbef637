package com.bytedance.framwork.core.de.reporter;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * The report settings used for a type without its own: report every 30 s, retry 4 times from 5 s,
 * 100 entries a report, to the common address.
 */
public class DefaultReportConfig implements ReportConfig {
    @Override
    public JSONObject reportJsonHeaderInfo() {
        return new JSONObject();
    }

    @Override
    public int reportInterval() {
        return 30;
    }

    @Override
    public int reportFailRepeatBaseTime() {
        return 5;
    }

    @Override
    public int reportFailRepeatCount() {
        return 4;
    }

    @Override
    public boolean getRemoveSwitch() {
        return false;
    }

    @Override
    public List<String> reportUrl(String commonUrl) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(commonUrl)) {
            urls.add(commonUrl);
        }
        return urls;
    }

    @Override
    public int reportCount() {
        return 100;
    }
}
