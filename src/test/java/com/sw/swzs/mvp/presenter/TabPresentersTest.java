package com.sw.swzs.mvp.presenter;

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
import com.sw.swzs.mvp.contract.CustomerContract;
import com.sw.swzs.mvp.contract.MainContract;
import com.sw.swzs.mvp.contract.MyContract;
import com.sw.swzs.net.bean.HomeRewardBean;
import com.sw.swzs.net.bean.MyRightsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The community popup's group (MainActivity loads it after N tab switches), the
 * "Me" tab's function grid and the customer-service list: the presenter's load goes to
 * the server and the page gets what it shows, or its failure path.
 * (The pages cannot be built here: their base parses a hidden, so empty, status-bar colour.)
 */
@RunWith(RobolectricTestRunner.class)
public class TabPresentersTest {

    static class Page implements MainContract.View, MyContract.View, CustomerContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Page() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public void showError(String msg) { }
        @Override public void showRights(@NonNull MyRightsBean data) { }
        @Override public void showRewardDialog(HomeRewardBean rewardBean, String modParams) { }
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

    @Test
    public void theCommunityPopupGetsTheGroupsCodeOrTheRefusal() throws Exception {
        MainPresenter presenter = new MainPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"url\":\"http://127.0.0.1/qr.png\",\"nickname\":\"Group\"}");
            presenter.loadCommunityInfo(c -> { result.set(c.getNickname() + " " + c.getUrl()); return Unit.INSTANCE; },
                    msg -> { result.set("refused " + msg); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("Group http://127.0.0.1/qr.png", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/agt/wx ")));

            result.set(null);
            server.install(true);
            server.body = LocalServer.answer("5001", "no group", null);
            presenter.loadCommunityInfo(c -> { result.set("loaded"); return Unit.INSTANCE; },
                    msg -> { result.set("refused " + msg); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("refused no group", result.get());
        }
    }

    @Test
    public void theMeTabLaysOutTheServersToolsOrFails() throws Exception {
        MyPresenter presenter = new MyPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "",
                    "{\"myToolList\":[{\"name\":\"Invite\",\"functionKey\":\"invite\",\"forwardFunction\":1}]}");
            presenter.loadFunctions(f -> { result.set(f.getMyToolList().get(0).functionKey); return Unit.INSTANCE; },
                    () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("invite", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/function/inlet/info ")));

            result.set(null);
            server.install(true);
            server.status = 500;
            presenter.loadFunctions(f -> { result.set("loaded"); return Unit.INSTANCE; },
                    () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("failed", result.get());
        }
    }

    @Test
    public void customerServiceListsTheServersContactsOrFails() throws Exception {
        CustomerPresenter presenter = new CustomerPresenter();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "",
                    "[{\"type\":1,\"btnName\":\"QQ\"},{\"type\":2,\"btnName\":\"WeChat\"}]");
            presenter.loadCustomerList(list -> { result.set(list.size() + " " + list.get(1).getBtnName());
                return Unit.INSTANCE; }, () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("2 WeChat", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/cs/customer/v2/cfg ")));

            result.set(null);
            server.install(true);
            server.body = LocalServer.answer("5001", "closed", null);
            presenter.loadCustomerList(list -> { result.set("loaded"); return Unit.INSTANCE; },
                    () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("failed", result.get());
        }
    }
}
