package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zb.sdk.api.ZbSdkLauncherHandlerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRequest2Test {

    final List<String> results = new ArrayList<>();
    final AdRequests.PathRequest request = new AdRequests.PathRequest("path", null);

    @Before
    public void setUp() {
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        request.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                results.add("ok " + data);
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                results.add("fail " + errorCode);
            }
        });
    }

    void awaitResult() throws InterruptedException {
        for (int i = 0; i < 300 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static ApiResult<String> reply(String code, String data) {
        ApiResult<String> result = new ApiResult<>();
        result.setCode(code);
        result.data = data;
        return result;
    }

    @Test
    public void replyWithCodeZeroReachesOnSuccessOnTheMainThread() {
        request.handleResult(reply("0", "{\"n\":1}"));
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok {\"n\":1}"), results);
    }

    @Test
    public void replyWithAnErrorCodeFailsWithThatCode() {
        request.handleResult(reply("7", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail 7"), results);
    }

    @Test
    public void blankReplyFailsWith10022() {
        request.parseResponse("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail 10022"), results);
    }

    @Test
    public void emptyTaskInfoFailsInsteadOfLeavingTheCallerWaiting() {
        TaskInfoPresenter taskInfo = new TaskInfoPresenter();
        taskInfo.setCallback(new ResultCallback2<TaskInfo3>() {
            @Override
            public void onSuccess(TaskInfo3 data) {
                results.add("ok");
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                results.add("fail " + errorCode);
            }
        });
        taskInfo.handleResult(reply("0", "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail " + ErrorCodes.configError.code), results);
    }

    @Test
    public void offlineRequestFailsWithTheConfigError() {
        request.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail " + ErrorCodes.configError.code), results);
    }

    @Test
    public void requestThatCannotBeSignedFailsWith10021() throws Exception {
        ZbSdkLauncherHandlerTest.goOnline();
        request.execute();
        awaitResult();
        assertEquals(List.of("fail 10021"), results);
    }
}
