package com.sw.swzs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.adapter.CashAdapter;
import com.sw.swzs.adapter.PlayMoneyAdapter2;
import com.sw.swzs.base.mvp.MVPFragmentImp;
import com.sw.swzs.databinding.ActivityGoldDisburseBinding;
import com.sw.swzs.databinding.ActivityPayMoneyBinding;
import com.sw.swzs.databinding.FragmentCashBinding;
import com.sw.swzs.databinding.FragmentGoldIncomeBinding;
import com.sw.swzs.databinding.FragmentIncomeBinding;
import com.sw.swzs.mvp.contract.CashContract;
import com.sw.swzs.mvp.ui.activity.money.GoldDisburseActivity;
import com.sw.swzs.mvp.ui.activity.money.PlayMoneyActivity;
import com.sw.swzs.mvp.ui.fragment.CashingFragment;
import com.sw.swzs.mvp.ui.fragment.IncomingFragment;
import com.sw.swzs.net.bean.CashListTotalBean;
import com.sw.swzs.net.bean.PlayMoneyBean;
import com.sw.swzs.mvp.ui.fragment.gold.GoldIncomeFragment;
import com.sw.swzs.mvp.ui.fragment.gold.GoldOutlayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.Unit;
import sun.misc.Unsafe;

/**
 * The money pages' loads as the pages run them: gold income (GoldDetailActivity),
 * withdrawal records (GoldDisburseActivity) and payout records (PlayMoneyActivity). The
 * server's records reach the page, or its failure path. The gold-detail lists are the real fragments,
 * hosted only up to created (their view binding is found by a hidden method name); PlayMoneyActivity
 * cannot even be constructed here (its base parses a hidden, so empty, status-bar colour), so a
 * stand-in takes its place for its loads, and its paging runs on an instance made without its
 * constructor. A further page of records is inserted after the rows a list holds
 * (GoldDisburseActivity, and the detail page's CashingFragment and IncomingFragment), and a refresh of
 * the income list shows the total of its new answer.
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

    /** One full page (ten rows) of the server's list, as its answer. */
    private static String tenRows(String row) {
        return LocalServer.answer("", "", "[" + String.join(",", Collections.nCopies(10, row)) + "]");
    }

    /** Loads the next page through the list's load-more listener; returns what the list was told. */
    private static List<String> nextPage(BaseQuickAdapter<?, ?> adapter) throws Exception {
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { told.add("changed " + start + "+" + count); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + "+" + count); }
        });
        int before = adapter.getData().size();
        ReflectionHelpers.<OnLoadMoreListener>getField(adapter.getLoadMoreModule(), "listener").onLoadMore();
        LocalServer.await(() -> adapter.getData().size() > before);
        return told;
    }

    @Test
    public void withdrawalRecordsOfTheNextPageAreInsertedIntoTheList() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        GoldDisburseActivity records = (GoldDisburseActivity) unsafe.allocateInstance(GoldDisburseActivity.class);
        ReflectionHelpers.setField(records, "binding$delegate",
                LazyKt.lazyOf(ActivityGoldDisburseBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        List<CashListTotalBean> rows = new ArrayList<>();
        ReflectionHelpers.setField(records, "cashList", rows);
        ReflectionHelpers.setField(records, "fetchedBeans", new ArrayList<>());
        CashAdapter adapter = new CashAdapter(Robolectric.buildActivity(Activity.class).get(), rows);
        ReflectionHelpers.setField(records, "adapter", adapter);
        CashPresenter presenter = new CashPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        records.setPresenter(presenter);
        records.setupLoadMore();
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = tenRows("{\"orderNo\":\"W1\",\"withdrawAmount\":1}");
            nextPage(adapter);
            List<String> told = nextPage(adapter);
            assertTrue(told.toString(), told.contains("inserted 10+10"));
        }
    }

    @Test
    public void cashRecordsOfTheNextPageAreInsertedIntoTheList() throws Exception {
        CashingFragment cash = hosted(CashingFragment.Companion.newInstance());
        ReflectionHelpers.setField(cash, "binding$delegate",
                LazyKt.lazyOf(FragmentCashBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        CashPresenter presenter = new CashPresenter();
        presenter.setView(cash);
        presenter.setLifecycleOwner(cash);
        cash.setPresenter(presenter);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = tenRows("{\"orderNo\":\"W1\",\"withdrawAmount\":1}");
            cash.readArguments(null);
            CashAdapter adapter = ReflectionHelpers.getField(cash, "adapter");
            LocalServer.await(() -> adapter.getData().size() == 10);
            assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());
            List<String> told = nextPage(adapter);
            assertTrue(told.toString(), told.contains("inserted 10+10"));
        }
    }

    /** Fails the list's next page, then retries it through the load-more listener. */
    private static void failThenRetry(LocalServer server, BaseQuickAdapter<?, ?> adapter) throws Exception {
        server.status = 500;
        ReflectionHelpers.<OnLoadMoreListener>getField(adapter.getLoadMoreModule(), "listener").onLoadMore();
        LocalServer.await(() -> "Fail".equals(ReflectionHelpers.getField(adapter.getLoadMoreModule(), "status").toString()));
        server.status = 200;
        nextPage(adapter);
    }

    /** Loads a gold list's first page, fails its next one, retries; returns the page the list then stands at. */
    private static int pageAfterARetriedFailure(MVPFragmentImp<?, ?> list, String pageField, String rows) throws Exception {
        ReflectionHelpers.setField(list, "binding$delegate",
                LazyKt.lazyOf(FragmentGoldIncomeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = rows;
            list.readArguments(null);
            BaseQuickAdapter<?, ?> adapter = ReflectionHelpers.getField(list, "adapter");
            LocalServer.await(() -> adapter.getData().size() == 10);
            failThenRetry(server, adapter);
            return ReflectionHelpers.<Integer>getField(list, pageField);
        }
    }

    @Test
    public void goldListsAskForTheFailedPageAgainWhenTheyRetry() throws Exception {
        GoldOutlayFragment outlay = hosted(GoldOutlayFragment.Companion.newInstance());
        CashPresenter cash = new CashPresenter();
        cash.setView(outlay);
        cash.setLifecycleOwner(outlay);
        outlay.setPresenter(cash);
        assertEquals(2, pageAfterARetriedFailure(outlay, "page", tenRows("{\"orderNo\":\"W1\"}")));

        GoldIncomeFragment income = hosted(new GoldIncomeFragment());
        IncomePresenter incomes = new IncomePresenter();
        incomes.setView(income);
        incomes.setLifecycleOwner(income);
        income.setPresenter(incomes);
        assertEquals(2, pageAfterARetriedFailure(income, "pageIndex", LocalServer.answer("", "", "{\"list\":["
                + String.join(",", Collections.nCopies(10, "{\"title\":\"Video\"}")) + "]}")));
    }

    @Test
    public void payoutRecordsAskForTheFailedPageAgainWhenTheyRetry() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        PlayMoneyActivity payouts = (PlayMoneyActivity) unsafe.allocateInstance(PlayMoneyActivity.class);
        ReflectionHelpers.setField(payouts, "binding$delegate",
                LazyKt.lazyOf(ActivityPayMoneyBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        List<PlayMoneyBean> rows = new ArrayList<>();
        ReflectionHelpers.setField(payouts, "items", rows);
        payouts.setDateFilter("");
        payouts.setPage(1);
        PlayMoneyAdapter2 adapter = new PlayMoneyAdapter2(rows);
        payouts.setAdapter(adapter);
        // the page's own load-more listener (set up in initView, which cannot run here)
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            payouts.setPage(payouts.getPage() + 1);
            payouts.onDataReq(false);
        });
        CashPresenter presenter = new CashPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        payouts.setPresenter(presenter);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"list\":["
                    + String.join(",", Collections.nCopies(20, "{\"title\":\"Payout\",\"createTime\":5}")) + "]}");
            payouts.onDataReq(false);
            LocalServer.await(() -> rows.size() == 21);
            failThenRetry(server, adapter);
            assertEquals(2, payouts.getPage());
        }
    }

    @Test
    public void incomeRecordsOfTheNextPageAreInsertedAndARefreshShowsTheNewTotal() throws Exception {
        IncomingFragment income = hosted(IncomingFragment.Companion.newInstance());
        ReflectionHelpers.setField(income, "binding$delegate",
                LazyKt.lazyOf(FragmentIncomeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        IncomePresenter presenter = new IncomePresenter();
        presenter.setView(income);
        presenter.setLifecycleOwner(income);
        income.setPresenter(presenter);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"hasNextPage\":true,\"list\":["
                    + String.join(",", Collections.nCopies(10, "{\"title\":\"Video\",\"userTotalAmount\":\"5\"}")) + "]}");
            income.readArguments(null);
            BaseQuickAdapter<?, ?> adapter = ReflectionHelpers.getField(income, "adapter");
            LocalServer.await(() -> adapter.getData().size() == 10);
            List<String> told = nextPage(adapter);
            assertTrue(told.toString(), told.contains("inserted 10+10"));

            server.body = LocalServer.answer("", "", "{\"list\":[{\"title\":\"Video\",\"userTotalAmount\":\"7\"}]}");
            ReflectionHelpers.callInstanceMethod(income, "refreshData");
            LocalServer.await(() -> adapter.getData().size() == 1);
            assertEquals("7.00元", income.getBinding().total.getText().toString());
        }
    }
}
