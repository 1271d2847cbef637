package com.sw.swzs.module.djlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.sw.swzs.module.djlb.contract.FissionWithdrawalContract;
import com.sw.swzs.module.djlb.presenter.FissionWithdrawalPresenter;
import com.sw.swzs.net.bean.BankInfo;
import com.sw.swzs.net.bean.InviteTotalBean;
import com.sw.swzs.net.bean.ShareCashTotalBean;
import com.sw.swzs.net.bean.SignCheckBean;
import com.sw.swzs.net.bean.WithdrawalApplyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * A withdrawal as the withdrawal page runs it: the contract check, then the amount sent;
 * the page is told the money paid out, or the server's message when it refuses. (The page itself
 * cannot be built here: its base parses a hidden, so empty, status-bar colour.)
 */
@RunWith(RobolectricTestRunner.class)
public class FissionWithdrawalPresenterTest {

    static class Page implements FissionWithdrawalContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final AtomicReference<String> result = new AtomicReference<>();

        Page() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public void showApplyResult(@NonNull WithdrawalApplyBean data, int withdrawMode) {
            result.set("paid " + data.getRealPayMoney() + " by " + withdrawMode);
        }
        @Override public void showMessage(String msg) { result.set("refused " + msg); }
        @Override public void showInviteTotal(@NonNull InviteTotalBean data) { }
        @Override public void showCashTotal(@NonNull ShareCashTotalBean data) { }
        @Override public void showError(String msg) { }
        @Override public void showEmpty() { }
        @Override public void showBankInfo(@NonNull BankInfo data) { }
        @Override public void showBankInfoDetail(@NonNull BankInfo data) { }
        @Override public void showMessage2(String msg) { }
        @Override public void showNoRecord() { }
        @Override public void showToast(String text) { }
        @Override public void showTimedTip(String text, long millis) { }
        @Override public void showLoading() { }
        @Override public Activity getActivity() { return null; }
        @Override public void hideProgress() { }
    }

    private final FissionWithdrawalPresenter presenter = new FissionWithdrawalPresenter();
    private final Page page = new Page();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication());
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    /** What the page's checkAndWithdraw does: a signed contract lets the amount go out. */
    private void withdraw(String amount) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        AtomicReference<SignCheckBean> signed = new AtomicReference<>();
        presenter.signCheck(params, info -> { signed.set(info); return Unit.INSTANCE; },
                (code, msg) -> { page.result.set("unsigned " + msg); return Unit.INSTANCE; });
        LocalServer.await(() -> signed.get() != null || page.result.get() != null);
        if (signed.get() != null && signed.get().getContractFlag() == 1) {
            presenter.applyWithdraw(params, 1);
            LocalServer.await(() -> page.result.get() != null);
        }
    }

    @Test
    public void aSignedContractLetsTheAmountGoOutAndThePageShowsThePayment() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"contractFlag\":1,\"noticeFlag\":1,\"realPayMoney\":\"0.5\"}");
            withdraw("0.5");
            assertEquals("paid 0.5 by 1", page.result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/wdw/check/sign ")));
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/wdw/mulply ")));
        }
    }

    @Test
    public void anUnsignedContractSendsNothingAndARefusalReachesThePage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"contractFlag\":0}");
            withdraw("0.5");
            assertNull(page.result.get());
            assertFalse(server.requests.stream().anyMatch(r -> r.contains("/wdw/mulply ")));

            server.install(true);
            server.body = LocalServer.answer("5001", "limit reached", null);
            presenter.applyWithdraw(new HashMap<>(), 2);
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("refused limit reached", page.result.get());
        }
    }
}
