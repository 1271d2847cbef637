package com.sw.swzs.module.djlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.module.djlb.contract.PayoutsInformationContract;
import com.sw.swzs.module.djlb.presenter.PayoutsInformationPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The payout account: the card's details go to the server and the page is told it is saved,
 * or given the server's message when it refuses them.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutsInformationPresenterTest {

    static class Page implements PayoutsInformationContract.View, LifecycleOwner {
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

    private final PayoutsInformationPresenter presenter = new PayoutsInformationPresenter();
    private final AtomicReference<String> outcome = new AtomicReference<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication());
        Page page = new Page();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    private void submit() throws InterruptedException {
        presenter.submitPayoutInfo(Map.of("account", "6222020200112233445"),
                () -> { outcome.set("saved"); return Unit.INSTANCE; },
                msg -> { outcome.set("refused " + msg); return Unit.INSTANCE; });
        LocalServer.await(() -> outcome.get() != null);
    }

    @Test
    public void theCardIsSavedOrTheRefusalShown() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{}");
            submit();
            assertEquals("saved", outcome.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/bankInfo ")));

            outcome.set(null);
            server.install(true);
            server.body = LocalServer.answer("4002", "card not accepted", null);
            submit();
            assertEquals("refused card not accepted", outcome.get());
        }
    }
}
