package com.sw.swzs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.mvp.contract.CashContract;
import com.sw.swzs.mvp.ui.fragment.gold.GoldIncomeFragment;
import com.sw.swzs.mvp.ui.fragment.gold.GoldOutlayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The money pages' loads as the pages run them: gold income (GoldDetailActivity),
 * withdrawal records (GoldDisburseActivity) and payout records (PlayMoneyActivity). The
 * server's records reach the page, or its failure path. The gold-detail lists are the real fragments,
 * hosted only up to created (their view binding is found by a hidden method name); PlayMoneyActivity
 * cannot even be constructed here (its base parses a hidden, so empty, status-bar colour), so a
 * stand-in takes its place.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyPresentersTest {

    static class Page implements CashContract.View, LifecycleOwner {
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

    private final Page page = new Page();
    private final AtomicReference<String> result = new AtomicReference<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication());
    }

    /** The page in a plain host, attached and created but without its view. */
    private static <F extends Fragment> F hosted(F page) {
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        return page;
    }

    @Test
    public void goldIncomeComesBackAsTheListsEntriesAndItsNextPage() throws Exception {
        GoldIncomeFragment page = hosted(new GoldIncomeFragment());
        IncomePresenter presenter = new IncomePresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"hasNextPage\":true,\"list\":"
                    + "[{\"title\":\"Sign in\",\"showAmount\":\"+10\"},{\"title\":\"Video\",\"showAmount\":\"+5\"}]}");
            presenter.loadIncome(new HashMap<>(), (next, list) -> {
                result.set(next + " " + list.size() + " " + list.get(1).getTitle() + " " + list.get(1).getShowAmount());
                return Unit.INSTANCE; }, () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("true 2 Video +5", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/fund/active/list ")));

            result.set(null);
            server.install(true);
            server.status = 500;
            presenter.loadIncome(new HashMap<>(), (next, list) -> { result.set("loaded"); return Unit.INSTANCE; },
                    () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("failed", result.get());
        }
    }

    @Test
    public void withdrawalRecordsComeBackOrTheListFails() throws Exception {
        GoldOutlayFragment page = hosted(GoldOutlayFragment.Companion.newInstance());
        CashPresenter presenter = new CashPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "[{\"orderNo\":\"W1\",\"showAmount\":\"-1.00\",\"status\":2}]");
            presenter.loadCashList(new HashMap<>(), list -> { result.set(list.size() + " " + list.get(0).getOrderNo());
                return Unit.INSTANCE; }, () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("1 W1", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/wdw/userList ")));

            result.set(null);
            server.install(true);
            server.status = 500;
            presenter.loadCashList(new HashMap<>(), list -> { result.set("loaded"); return Unit.INSTANCE; },
                    () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("failed", result.get());
        }
    }

    @Test
    public void payoutRecordsComeBackOrTheServersRefusalReachesThePage() throws Exception {
        CashPresenter presenter = new CashPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"list\":[{\"title\":\"Payout\",\"showAmount\":\"+2\",\"createTime\":5}]}");
            presenter.onPlayMoeny(new HashMap<>(), list -> { result.set(list.get(0).title + " " + list.get(0).createTime);
                return Unit.INSTANCE; }, msg -> { result.set("refused " + msg); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("Payout 5", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/user/fund/list ")));

            result.set(null);
            server.install(true);
            server.body = LocalServer.answer("5001", "busy", null);
            presenter.onPlayMoeny(new HashMap<>(), list -> { result.set("loaded"); return Unit.INSTANCE; },
                    msg -> { result.set("refused " + msg); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("refused busy", result.get());
        }
    }
}
