/*
 * Turns monitoring settings fetched from a server into the SDK's local settings document.
 * getSettingData picks one module's object out of a raw server response. applySettings reads
 * switches and numbers from a settings object covering lag, page experience, memory, overall
 * intervals, hybrid log, network, custom events and battery. It writes them into a freshly parsed
 * copy of SettingsKeys.DEFAULT_SETTINGS, which it returns, and it also stores the overall status
 * in the preferences of the SDK instance for the given appId. Neither method keeps state between
 * calls.
 */
package com.bytedance.framwork.core.de.settings;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认配置converter
 * 把拉取到的服务端配置合并进默认配置
 */
public class MonitorSettings {

    /**
     * Key under which the default document nests its settings; it is used to find the subtree that
     * applySettings edits.
     */
    public static String RET_KEY = "ret";

    /**
     * Returns null when the response is null, the module name is empty, error_no is non-zero (a
     * missing error_no reads as 0), data is missing or empty, or no element holds the module. The
     * first element in array order that holds the module wins. For example, with module "m" and
     * data [{"a":{}},{"m":{"x":1}}], the result is {"x":1}. Any exception also yields null.
     */
    public static JSONObject getSettingData(JSONObject json, String moduleName) {
        try {
            if (json == null || TextUtils.isEmpty(moduleName)) {
                return null;
            }
            int error_no = json.optInt("error_no");
            if (error_no != 0) {
                return null;
            }
            JSONArray jsonArray = json.optJSONArray("data");
            if (null != jsonArray && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    if (object != null) {
                        JSONObject moduleObject = object.optJSONObject(moduleName);
                        if (moduleObject != null) {
                            return moduleObject;
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }


    /**
     * 接受设置
     */
    public static JSONObject applySettings(JSONObject ret, String appId) throws JSONException {
        // The local values below apply only when ret is null or when the whole module object is
        // missing. If a module is present but lacks a key, optInt gives 0, so a memory_module
        // without memory_rate writes 0 rather than 100.
        int status = 0;
        //================ Hybrid 日志配置 ================
        int hybridLog = 0;
        //================ 页面分析配置 ================  页面分析，依赖拉取配置是否需要开启
        int startupSwitch = 0;
        int updateAsFirstLaunchSwitch = 1;
        int pageSamplingRate = 0;
        //================ 内存配置 ================
        int memorySwitch = 0;
        int memoryRate = 100;
        //================ 蓄电配置 ================
        int batterySwitch = 0;
        int batteryEnableUpload = 0;
        int batterySampleInterval = 5;
        int batteryBackground = 0;
        //================ 卡顿配置 ================
        int lagSwitch = 0;
        int blockThreshold = 2500;
        int severeBlockThreshold = 4000;
        //================ 拉配间隔，上报间隔 ================
        int getSettingsInterval = 3600;
        int uploadingInterval = 60;
        //================ 用户自定义事件开关 ================
        int eventSwitch = 0;
        //================ 网络配置 ================
        int netMonitor = 0;
        int netSampleInterval = 0;
        int noNetServerCollectFlag = 0;
        String reqCollectFilter = "";
        //自定义Event
        JSONObject allowServiceNameJson = new JSONObject();
        //================================数据转换===================================
        String defaultValue = SettingsKeys.DEFAULT_SETTINGS;
        // Parsing the constant on every call gives each call its own tree, so the puts below
        // change only the returned copy. A malformed default string throws JSONException to the
        // caller.
        JSONObject jsonDefault = new JSONObject(defaultValue);
        JSONObject defaultRet = jsonDefault.optJSONObject(RET_KEY);
        // The puts on these module objects further down run outside any try block, so the default
        // document has to contain each of these nodes.
        JSONObject defaultPerformance = defaultRet.optJSONObject("performance_modules");
        JSONObject defaultGeneral = defaultRet.optJSONObject("general");
        JSONObject customEventConfig = defaultRet.optJSONObject("custom_event_settings");
        JSONObject networkConfig = defaultRet.optJSONObject("network_image_modules");
        JSONObject defaultSmooth = defaultPerformance.optJSONObject("smooth");
        JSONObject defaultStartTrace = defaultPerformance.optJSONObject("start_trace");
        JSONObject defaultPageLoadTrace = defaultPerformance.optJSONObject("page_load_trace");
        JSONObject defaultMemory = defaultPerformance.optJSONObject("memory");
        JSONObject defaultBattery = defaultPerformance.optJSONObject("battery");

        if (ret != null) {
            JSONObject lagConfig = ret.optJSONObject("lag_module");
            JSONObject pageConfig = ret.optJSONObject("experience_module");
            JSONObject memoryConfig = ret.optJSONObject("memory_module");
            JSONObject overAllConfig = ret.optJSONObject("over_all");
            JSONObject hybridConfig = ret.optJSONObject("page_analysis_module");
            JSONObject netConfig = ret.optJSONObject("net_module");
            JSONObject customEventConfigRet = ret.optJSONObject("event_module");
            JSONObject batteryConfig = ret.optJSONObject("battery_module");
            //================ 监控平台总开关 ================
            status = ret.optInt("status", 0);

            // commit writes monitor_status synchronously. Any failure, for example from
            // getInstance or the preferences store, is swallowed so that the settings are still
            // applied.
            try {
                SDKMonitorUtils.getInstance(appId).getSp().edit()
                        .putInt("monitor_status", status).commit();
            } catch (Throwable e) {
            }

            //================================卡顿配置===================================
            if (lagConfig != null) {
                lagSwitch = lagConfig.optInt("switcher");
                // Server thresholds are multiplied by 1000, while the local defaults 2500 and 4000
                // are already in that scale. For example, lag_threshold 3 becomes 3000, and a
                // missing key becomes 0.
                blockThreshold = lagConfig.optInt("lag_threshold") * 1000;
                severeBlockThreshold = lagConfig.optInt("lag_serious_threshold") * 1000;
            }
            //================================体验分数配置===================================
            if (pageConfig != null) {
                startupSwitch = pageConfig.optInt("switcher");
                JSONObject pageModule = pageConfig.optJSONObject("page_module");
                if (pageModule != null) {
                    // Only the exact value 1 later enables the page-load uploads, so a rate such
                    // as 50 leaves them off.
                    pageSamplingRate = pageModule.optInt("page_sampling_rate");
                }
                JSONObject startupModule = pageConfig.optJSONObject("startup_module");
                if (startupModule != null) {
                    updateAsFirstLaunchSwitch = startupModule.optInt("update_as_first_launch");
                }
            }
            //================================内存配置===================================
            if (memoryConfig != null) {
                memorySwitch = memoryConfig.optInt("switcher");
                memoryRate = memoryConfig.optInt("memory_rate");
            }
            //================================拉配间隔，上报间隔===================================
            if (overAllConfig != null) {
                getSettingsInterval = overAllConfig.optInt("get_settings_interval");
                uploadingInterval = overAllConfig.optInt("uploading_interval");
            }
            //================================Hybrid 日志===================================
            if (hybridConfig != null) {
                hybridLog = hybridConfig.optInt("switcher");
            }
            //================================网络配置===================================
            if (netConfig != null) {
                netMonitor = netConfig.optInt("switcher");
                netSampleInterval = netConfig.optInt("net_sampling_rate");
                noNetServerCollectFlag = netConfig.optInt("no_net_server_collect_flag");
                reqCollectFilter = netConfig.optString("req_collect_filter");
            }
            //================================自定义事件===================================
            if (customEventConfigRet != null) {
                eventSwitch = customEventConfigRet.optInt("switcher");
                //碰见等于4就是close
                if (status == 4) {
                    eventSwitch = 0;
                }
                // If allow_event is absent this becomes null. With eventSwitch 1, the later put of
                // null then removes allow_service_name from the defaults, because org.json treats
                // a null put as a removal.
                allowServiceNameJson = customEventConfigRet.optJSONObject("allow_event");
            }
            //================================电量配置===================================
            if (batteryConfig != null) {
                batterySwitch = batteryConfig.optInt("switcher");
                batteryBackground = batteryConfig.optInt("battery_background_enable");
                batteryEnableUpload = batteryConfig.optInt("battery_enable_upload");
                batterySampleInterval = batteryConfig.optInt("battery_sample_interval");
                // Each battery limit is copied as read, so a key missing from battery_module
                // overwrites the default with 0.
                defaultBattery.put("exception_enable_upload", batteryConfig.optInt("exception_enable_upload"));
                //battery_trace
                defaultBattery.put("trace_enable", batteryConfig.optInt("trace_enable"));
                //battery_constraints
                defaultBattery.put("max_single_wake_lock_hold_time_second", batteryConfig.optInt("max_single_wake_lock_hold_time_second"));
                defaultBattery.put("max_total_wake_lock_acquire_count", batteryConfig.optInt("max_total_wake_lock_acquire_count"));
                defaultBattery.put("max_total_wake_lock_hold_time_second", batteryConfig.optInt("max_total_wake_lock_hold_time_second"));
                defaultBattery.put("max_single_loc_request_time_second", batteryConfig.optInt("max_single_loc_request_time_second"));
                defaultBattery.put("max_total_loc_request_count", batteryConfig.optInt("max_total_loc_request_count"));
                defaultBattery.put("max_total_loc_request_time_second", batteryConfig.optInt("max_total_loc_request_time_second"));
                defaultBattery.put("max_wake_up_alarm_invoke_count", batteryConfig.optInt("max_wake_up_alarm_invoke_count"));
                defaultBattery.put("max_normal_alarm_invoke_count", batteryConfig.optInt("max_normal_alarm_invoke_count"));

            }

        }
        //================================plugin settings生成===================================
        // 卡顿部分
        defaultSmooth.put("block_enable_upload", lagSwitch);
        defaultSmooth.put("serious_block_enable_upload", lagSwitch);
        //启动部分
        defaultStartTrace.put("enable_upload", startupSwitch);
        //内存部分
        defaultMemory.put("enable_upload", memorySwitch);
        defaultMemory.put("enable_widget_memory", memorySwitch);
        defaultMemory.put("rate_memory_occupied", memoryRate);
        //卡顿部分
        defaultSmooth.put("block_threshold", blockThreshold);
        defaultSmooth.put("serious_block_threshold", severeBlockThreshold);
        //体验分数部分
        defaultPageLoadTrace.put("enable_upload", ((pageSamplingRate == 1 && startupSwitch == 1) ? 1 : 0));
        defaultSmooth.put("enable_upload", ((pageSamplingRate == 1 && startupSwitch == 1) ? 1 : 0));
        defaultSmooth.put("drop_enable_upload", ((pageSamplingRate == 1 && startupSwitch == 1) ? 1 : 0));
        defaultStartTrace.put("update_as_first_launch", updateAsFirstLaunchSwitch);
        // 电量
        defaultBattery.put("enable_upload", (batterySwitch == 1 && batteryEnableUpload == 1) ? 1 : 0);
        defaultBattery.put("sample_interval", batterySampleInterval);
        defaultBattery.put("background_enable", batteryBackground);
        //================================network settings生成===================================
        try {
            // If network_image_modules or its network node is absent, the resulting exception is
            // swallowed and no network value is written.
            JSONObject defaultNetwork = networkConfig.optJSONObject("network");
            defaultNetwork.put("enable_net_monitor", netMonitor);
            defaultNetwork.put("enable_success_net_sample", netSampleInterval);
            defaultNetwork.put("enable_net_monitor_with_net_disable", noNetServerCollectFlag);
            defaultNetwork.put("filter_info", reqCollectFilter);
        } catch (Exception ignored) {
        }
        //================================general settings 配置===================================
        //fetchsettings接口板块
        try {
            // The chained lookups throw on a missing node, and the default interval then stays in
            // place. A present over_all that lacks get_settings_interval writes 0 here.
            defaultGeneral.optJSONObject("slardar_api_settings").optJSONObject("fetch_setting").put("fetch_setting_interval", getSettingsInterval);
        } catch (Exception ignored) {
        }
        //上传板块
        try {
            JSONObject reportConfig = defaultGeneral.optJSONObject("slardar_api_settings").optJSONObject("report_setting");
            //间隔不大于10时保留默认配置
            if (uploadingInterval > 10) {
                reportConfig.put("apm6_uploading_interval", uploadingInterval);
                reportConfig.put("uploading_interval_background", uploadingInterval);
                reportConfig.put("uploading_interval", uploadingInterval);
            }
        } catch (Exception ignored) {
        }

        //================================event_tracking_settings生成===================================
        //如果开关为0代表关闭，关闭后不再自定义监控
        if (eventSwitch == 1) {
            try {
                customEventConfig.put("allow_service_name", allowServiceNameJson);
            } catch (Exception ignored) {
            }
        }
        //hybird板块
        try {
            // The hybrid log type is set whatever the custom event switch is, and it is 0 when
            // page_analysis_module is absent.
            customEventConfig.optJSONObject("allow_log_type").put("hybrid", hybridLog);
        } catch (Exception ignored) {
        }

        // The whole default document is returned, with its ret wrapper, not only the inner ret
        // object.
        return jsonDefault;
    }
}
