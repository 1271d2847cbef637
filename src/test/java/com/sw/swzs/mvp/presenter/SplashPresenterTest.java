package com.sw.swzs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;
import com.sw.swzs.mvp.contract.SplashContract;
import com.sw.swzs.net.bean.ZbExtraBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The start path's presenter hands the server's answer to the splash page: the ZB SDK's extra
 * user data when the server answers, the server's message when it refuses, and the page's
 * loading state is ended either way.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    static class Page implements SplashContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        int progressHidden;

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
        @Override public void hideProgress() { progressHidden++; }
    }

    private final Page page = new Page();
    private final SplashPresenter presenter = new SplashPresenter();
    private final AtomicReference<ZbExtraBean> extra = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    private void loadZbExtra() throws InterruptedException {
        presenter.loadZbExtra(bean -> { extra.set(bean); return Unit.INSTANCE; },
                msg -> { failure.set(msg == null ? "" : msg); return Unit.INSTANCE; });
        LocalServer.await(() -> extra.get() != null || failure.get() != null);
    }

    @Test
    public void aSucceedingAnswerReachesThePage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"mediaAppUserId\":\"u-42\",\"controlA\":\"a\"}");
            loadZbExtra();
            assertNull(failure.get());
            assertEquals("u-42", extra.get().getMediaAppUserId());
            assertEquals("a", extra.get().getControlA());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/zb/appUserInfo ")));
            assertEquals(1, page.progressHidden);
        }
    }

    @Test
    public void aFailingAnswerReachesThePage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);
            server.body = LocalServer.answer("403", "device banned", null);
            loadZbExtra();
            assertNull(extra.get());
            assertEquals("device banned", failure.get());
            assertEquals(1, page.progressHidden);
        }
    }
}
