package com.bytedance.framwork;

import static org.junit.Assert.assertEquals;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.bytedance.framwork.core.metrics.ApiEvent;
import com.bytedance.framwork.core.metrics.CommonLogEvent;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    @Test
    public void logsWaitForTheMonitorAndTheServerSettingsAreMerged() throws Exception {
        SDKMonitorUtils.reporter.addApiEvent(new ApiEvent("api_error", 1L, 20L, "/feed", "s1", "timeout", 504, null));
        SDKMonitorUtils.reporter.addApiEvent(new ApiEvent("api_other", 2L, 5L, "/x", "s1", "", 200, null));
        SDKMonitorUtils.reporter.addCommonLog(new CommonLogEvent("start", new JSONObject(), 3L));
        JSONObject server = new JSONObject("{\"error_no\":0,\"data\":[{\"ret\":{\"status\":1,"
                + "\"lag_module\":{\"switcher\":1,\"lag_threshold\":3},\"over_all\":{\"uploading_interval\":5}}}]}");

        SDKMonitor monitor = SDKMonitorUtils.initMonitor(RuntimeEnvironment.getApplication(), "7", server, null);

        for (int i = 0; i < 100 && monitor.logs.length() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, monitor.logs.length());
        assertEquals("start", monitor.logs.getJSONObject(0).getString("log_type"));
        assertEquals("api_error", monitor.logs.getJSONObject(1).getString("log_type"));
        assertEquals("/feed", monitor.logs.getJSONObject(1).getString("uri"));
        JSONObject ret = monitor.settings.getJSONObject("ret");
        JSONObject smooth = ret.getJSONObject("performance_modules").getJSONObject("smooth");
        assertEquals(3000, smooth.getInt("block_threshold"));
        assertEquals(1, smooth.getInt("block_enable_upload"));
        assertEquals(60, ret.getJSONObject("general").getJSONObject("slardar_api_settings")
                .getJSONObject("report_setting").getInt("uploading_interval"));
        assertEquals(1, SDKMonitorUtils.getInstance("7").getSp().getInt("monitor_status", 0));
    }
}
