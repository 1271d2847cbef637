package com.sw.swzs.module.djlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.module.djlb.contract.WithdrawalHistoryC;
import com.sw.swzs.module.djlb.presenter.WithdrawalHistoryP;
import com.sw.swzs.net.bean.WithdrawHistoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The withdrawal history: a page of the user's withdrawals comes back with the order
 * numbers the detail page opens by; a failed load tells the page so.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalHistoryPTest {

    static class Page implements WithdrawalHistoryC.View, LifecycleOwner {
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

    private final WithdrawalHistoryP presenter = new WithdrawalHistoryP();
    private final AtomicReference<List<? extends WithdrawHistoryBean>> loaded = new AtomicReference<>();
    private final AtomicBoolean failed = new AtomicBoolean();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication());
        Page page = new Page();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    private void load() throws InterruptedException {
        presenter.loadWithdrawHistory(new HashMap<>(), list -> { loaded.set(list); return Unit.INSTANCE; },
                () -> { failed.set(true); return Unit.INSTANCE; });
        LocalServer.await(() -> loaded.get() != null || failed.get());
    }

    @Test
    public void aPageOfWithdrawalsComesBackWithTheirOrders() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "[{\"orderNo\":\"A1\",\"amount\":0.5,\"status\":2},"
                    + "{\"orderNo\":\"A2\",\"amount\":3.0,\"status\":1}]");
            load();
            assertEquals(2, loaded.get().size());
            assertEquals("A1", loaded.get().get(0).getOrderNo());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/wdw/userList ")));
        }
    }

    @Test
    public void aFailedLoadTellsThePage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);
            server.status = 500;
            load();
            assertTrue(failed.get());
            assertNull(loaded.get());
        }
    }
}
