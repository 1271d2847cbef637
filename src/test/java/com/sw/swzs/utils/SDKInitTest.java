package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sw.common.utils.GsonUtils;
import com.sw.swzs.net.bean.OtherConfig;
import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Before the user allows device ids, initUmeng pre-initialises Umeng with the settings' key. */
@RunWith(RobolectricTestRunner.class)
public class SDKInitTest {

    @Test
    public void beforeConsentUmengIsPreInitialisedWithTheSettingsKey() {
        Application app = RuntimeEnvironment.getApplication();
        SDKInit.INSTANCE.setOtherConfig(GsonUtils.fromJsonToClass("{\"umeng\":{\"appId\":\"6a0b\"}}", OtherConfig.class));
        SDKInit.INSTANCE.initUmeng(app);
        assertEquals("6a0b", UMUtils.getAppkey(app));
    }
}
