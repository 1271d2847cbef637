package com.sw.swzs.module.djlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.databinding.ActivityWithdrawalHistoryBinding;
import com.sw.swzs.module.djlb.adapter.WDHistoryAdapter;
import com.sw.swzs.module.djlb.contract.WithdrawalHistoryC;
import com.sw.swzs.module.djlb.presenter.WithdrawalHistoryP;
import com.sw.swzs.module.djlb.ui.activity.WithdrawInfoActivity;
import com.sw.swzs.module.djlb.ui.activity.WithdrawalHistoryActivity;
import com.sw.swzs.net.bean.WithdrawHistoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.Unit;
import sun.misc.Unsafe;

/**
 * The withdrawal history: a page of the user's withdrawals comes back with the order
 * numbers the detail page opens by, which a tap on a paid-out one opens; a failed load tells the page so.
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

    /**
     * The history page's list: a tap on a paid-out withdrawal opens its detail. The page cannot be built here
     * (its base parses a hidden, so empty, status-bar colour): it is allocated without its constructor, given its
     * bound layout and list, and runs on a plain host page, through which it starts the detail.
     */
    @Test
    public void aTapOnAPaidOutWithdrawalOpensItsDetail() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        WithdrawalHistoryActivity history = (WithdrawalHistoryActivity) unsafe.allocateInstance(WithdrawalHistoryActivity.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setField(ContextWrapper.class, history, "mBase", host);
        ReflectionHelpers.setField(Activity.class, history, "mParent", host);
        ReflectionHelpers.setField(history, "binding$delegate",
                LazyKt.lazyOf(ActivityWithdrawalHistoryBinding.inflate(LayoutInflater.from(host))));
        List<WithdrawHistoryBean> rows = new ArrayList<>();
        rows.add(new WithdrawHistoryBean(1));
        WithdrawHistoryBean paidOut = new WithdrawHistoryBean(0);
        paidOut.setStatus(2);
        rows.add(paidOut);
        WDHistoryAdapter adapter = new WDHistoryAdapter(rows);
        ReflectionHelpers.setField(history, "historyList", rows);
        ReflectionHelpers.setField(history, "adapter", adapter);
        ReflectionHelpers.callInstanceMethod(history, "bindClickListeners");
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(WithdrawInfoActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
