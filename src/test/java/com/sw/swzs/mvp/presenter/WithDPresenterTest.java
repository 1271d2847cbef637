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
import com.sw.swzs.mvp.contract.WithDContract;
import com.sw.swzs.net.bean.BankInfo;
import com.sw.swzs.net.bean.CustomerBean;
import com.sw.swzs.net.bean.MineInfo;
import com.sw.swzs.net.bean.WithdrawalApplyBean;
import com.sw.swzs.net.bean.WithdrawalCfgBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The withdrawal request of the withdraw page: the server's answer reaches the page as the
 * result it shows (whether the payout waits for a check, the amount paid), a refusal as the
 * message of the failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDPresenterTest {

    static class Page implements WithDContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final AtomicReference<WithdrawalApplyBean> applied = new AtomicReference<>();
        final AtomicReference<String> failed = new AtomicReference<>();

        Page() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public void showApplyResult(@NonNull WithdrawalApplyBean bean) { applied.set(bean); }
        @Override public void showFailMessage(@NonNull String msg) { failed.set(msg); }
        @Override public void showWithdrawalConfig(@NonNull WithdrawalCfgBean cfg) { }
        @Override public void showMineInfo(@NonNull MineInfo mineInfo) { }
        @Override public void onBankInfo(@NonNull BankInfo data) { }
        @Override public void showCustomers(@NonNull List<? extends CustomerBean> customerBeans) { }
        @Override public void onWithdrawSuccess() { }
        @Override public void showToast2(@NonNull String msg) { }
        @Override public void showTip(@NonNull String msg) { }
        @Override public void showNotice(String msg) { }
        @Override public void showToast(String text) { }
        @Override public void showTimedTip(String text, long millis) { }
        @Override public void showLoading() { }
        @Override public Activity getActivity() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void hideProgress() { }
    }

    private final Page page = new Page();
    private final WithDPresenter presenter = new WithDPresenter();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    @Test
    public void theServersAnswerIsShownAsTheWithdrawalResult() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"isNeedCheck\":1,\"realPayMoney\":\"9.80\"}");
            presenter.applyWithdraw(new HashMap<>());
            LocalServer.await(() -> page.applied.get() != null || page.failed.get() != null);
            assertNull(page.failed.get());
            assertEquals(1, page.applied.get().getIsNeedCheck());
            assertEquals("9.80", page.applied.get().getRealPayMoney());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/wdw/ply ")));
        }
    }

    @Test
    public void aRefusalIsShownAsTheFailureMessage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);
            server.body = LocalServer.answer("403", "daily limit reached", null);
            presenter.applyWithdraw(new HashMap<>());
            LocalServer.await(() -> page.applied.get() != null || page.failed.get() != null);
            assertNull(page.applied.get());
            assertEquals("daily limit reached", page.failed.get());
        }
    }
}
