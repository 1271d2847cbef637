package com.sw.swzs.manager;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sw.common.utils.GsonUtils;
import com.sw.swzs.net.bean.OtherConfig;
import com.sw.swzs.utils.ActivityUtils;
import com.sw.swzs.utils.SDKInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;

/**
 * launchMiniProgram hands the request to the WeChat SDK, which on a phone without WeChat refuses it.
 * ActivityUtils' resume callback is registered under a hidden (empty) key that ManagerActivityUtils
 * refuses, so the test sets the current page as that callback would.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAppManagerTest {

    @Test
    public void aMiniProgramRequestReachesWeChatsSdkWhichFindsNoWeChat() {
        SDKInit.INSTANCE.setOtherConfig(GsonUtils.fromJsonToClass("{\"wechat\":{\"appId\":\"wx1\"}}", OtherConfig.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setField(ActivityUtils.INSTANCE, "currentActivityRef", new WeakReference<>(page));

        OpenAppManager.getInstance().launchMiniProgram("gh_1", "pages/index");

        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.contains("signature check failed")));
    }
}
