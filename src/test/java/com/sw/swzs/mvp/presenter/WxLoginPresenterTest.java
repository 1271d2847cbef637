package com.sw.swzs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.common.utils.GsonUtils;
import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.core.api.HZParameter;
import com.sw.swzs.LocalServer;
import com.sw.swzs.mvp.contract.WxLoginContract;
import com.sw.swzs.net.bean.OtherConfig;
import com.sw.swzs.utils.SDKInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The login page's bind: the server's token is stored and the WeChat user id handed on;
 * a refusal hands on the server's code and message, and an answer without a token counts as one.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginPresenterTest {

    static class Page implements WxLoginContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Page() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public void showToast(String text) { }
        @Override public void showTimedTip(String text, long millis) { }
        @Override public void showLoading() { }
        @Override public Activity getActivity() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void hideProgress() { }
    }

    private final WxLoginPresenter presenter = new WxLoginPresenter();
    private final AtomicReference<String> bound = new AtomicReference<>();
    private final AtomicReference<String> refused = new AtomicReference<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication()); // as SDKCore's start on the splash page does
        // the app's settings file is encrypted with a key this machine lacks: an empty one stands for it
        SDKInit.INSTANCE.setOtherConfig(GsonUtils.fromJsonToClass("{}", OtherConfig.class));
        Page page = new Page();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    private void bind() throws InterruptedException {
        presenter.bindWechat(new HashMap<>(), null, id -> { bound.set(id); return Unit.INSTANCE; },
                (code, msg) -> { refused.set(code + "/" + msg); return Unit.INSTANCE; });
        LocalServer.await(() -> bound.get() != null || refused.get() != null);
    }

    @Test
    public void aBoundAccountStoresTheTokenAndHandsOnTheUser() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"hzToken\":\"t-1\",\"wxUserId\":\"w-9\"}");
            bind();
            assertNull(refused.get());
            assertEquals("w-9", bound.get());
            assertEquals("t-1", HZParameter.INSTANCE.loadToken());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/wx/bind ")));
        }
    }

    @Test
    public void aRefusalOrAnAnswerWithoutTokenIsNoBind() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);
            server.body = LocalServer.answer("403", "banned", null);
            bind();
            assertEquals("403/banned", refused.get());

            refused.set(null);
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"wxUserId\":\"w-9\"}");
            bind();
            assertEquals("/", refused.get());
            assertNull(bound.get());
        }
    }
}
