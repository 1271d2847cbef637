package com.sw.swzs.module.djlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.base.mvp.BasePresenterImpl;
import com.sw.swzs.databinding.ActivityFissionRightsBinding;
import com.sw.swzs.databinding.ActivityMyInfoBinding;
import com.sw.swzs.databinding.FragmentDayBillBinding;
import com.sw.swzs.databinding.FragmentMyExtendFansBinding;
import com.sw.swzs.module.djlb.adapter.FansAdapter;
import com.sw.swzs.module.djlb.adapter.InviteNewItemAdapter;
import com.sw.swzs.module.djlb.contract.FissionMarkContract;
import com.sw.swzs.module.djlb.contract.MyEarningsC;
import com.sw.swzs.module.djlb.contract.MyInfoC;
import com.sw.swzs.module.djlb.contract.MyTeamC;
import com.sw.swzs.module.djlb.presenter.FissionMarkPresenter;
import com.sw.swzs.module.djlb.presenter.MyEarningsP;
import com.sw.swzs.module.djlb.presenter.MyInfoP;
import com.sw.swzs.module.djlb.presenter.MyTeamP;
import com.sw.swzs.module.djlb.ui.activity.FissionMarkActivity;
import com.sw.swzs.module.djlb.ui.activity.MyInfoActivity;
import com.sw.swzs.module.djlb.ui.fragment.InviteNewFragment;
import com.sw.swzs.module.djlb.ui.fragment.MyExtendFansFragment;
import com.sw.swzs.mvp.ui.activity.MainActivity;
import com.sw.swzs.net.bean.EarningsInviteRecordBean;
import com.sw.swzs.net.bean.FansBean;
import com.sw.swzs.net.bean.MineInfo;
import com.sw.swzs.net.bean.MyRightsBean2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.Unit;
import sun.misc.Unsafe;

/**
 * The rights page, my earnings, my team and my profile, each as its page starts it: the
 * presenter's load goes to the server and the page gets the server's data, or its failure path.
 * (The pages cannot be built here: their base parses a hidden, so empty, status-bar colour.)
 */
@RunWith(RobolectricTestRunner.class)
public class DjlbPagesTest {

    static class Page implements FissionMarkContract.View, MyEarningsC.View, MyTeamC.View, MyInfoC.View, LifecycleOwner {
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

        @Override public void showMyRights(@NonNull MyRightsBean2 data) { result.set("rights " + data.getNickname()); }
        @Override public void showError(String msg) { result.set("error " + msg); }
        @Override public void showToast(String text) { }
        @Override public void showTimedTip(String text, long millis) { }
        @Override public void showLoading() { }
        @Override public Activity getActivity() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void hideProgress() { }
    }

    private final Page page = new Page();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication());
    }

    private <P extends BasePresenterImpl<?>> P attach(P presenter) {
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
        return presenter;
    }

    @Test
    public void theRightsPageShowsTheUsersRightsOrTheRefusal() throws Exception {
        try (LocalServer server = new LocalServer()) {
            FissionMarkPresenter presenter = attach(new FissionMarkPresenter());
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"nickname\":\"Ann\",\"level\":2}");
            presenter.loadMyRights();
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("rights Ann", page.result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/spread/user/my/rights2 ")));

            page.result.set(null);
            server.install(true);
            server.body = LocalServer.answer("5001", "no rights", null);
            presenter.loadMyRights();
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("error no rights", page.result.get());
        }
    }

    /** The user's rights with one upgrade road per target: road n asks for n x 100 income points. */
    private static MyRightsBean2 rights(int roads) {
        StringBuilder list = new StringBuilder();
        for (int n = 1; n <= roads; n++) {
            list.append(n > 1 ? "," : "").append("{\"isAutoUpgrade\":\"\",\"roadName\":\"road ").append(n)
                    .append("\",\"upgradeIncomeScore\":").append(n * 100).append(",\"upgradeInviteScore\":0,\"upgradeRebateScore\":0}");
        }
        return new Gson().fromJson("{\"nickname\":\"Ann\",\"showName\":\"V1\",\"level\":0,\"incomeScore\":5,\"inviteScore\":0,\"rebateScore\":0,"
                + "\"upgradeRoadList\":[" + list + "]}", MyRightsBean2.class);
    }

    /**
     * The rights page after the user picked the third upgrade road: a refresh that brings back one road shows it.
     * The page is allocated without its constructor (see above) and given its bound layout and its lists.
     */
    @Test
    public void theRightsPageShowsTheFirstRoadWhenARefreshBringsFewerRoadsThanThePickedTab() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        FissionMarkActivity rightsPage = (FissionMarkActivity) unsafe.allocateInstance(FissionMarkActivity.class);
        ActivityFissionRightsBinding binding = ActivityFissionRightsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(rightsPage, "binding$delegate", LazyKt.lazyOf(binding));
        ReflectionHelpers.setField(rightsPage, "upgradeRoads", new ArrayList<>());
        ReflectionHelpers.setField(rightsPage, "tabViews", new ArrayList<>());
        rightsPage.showMyRights(rights(3));
        binding.tvTab3.performClick();
        assertEquals("5/300", binding.tvPoints1.getText().toString());

        rightsPage.showMyRights(rights(1));

        assertEquals("5/100", binding.tvPoints1.getText().toString());
    }

    @Test
    public void myEarningsShowTheTotalsOrTheFailure() throws Exception {
        try (LocalServer server = new LocalServer()) {
            MyEarningsP presenter = attach(new MyEarningsP());
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"total\":\"12.5\",\"rewardAmount\":\"2\"}");
            presenter.loadEarnings(e -> { page.result.set("total " + e.getTotal()); return Unit.INSTANCE; },
                    () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("total 12.5", page.result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/spread/income/total ")));

            page.result.set(null);
            server.install(true);
            server.status = 500;
            presenter.loadEarnings(e -> { page.result.set("total " + e.getTotal()); return Unit.INSTANCE; },
                    () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("failed", page.result.get());
        }
    }

    @Test
    public void inviteRecordsComeBackAndCanBeHandedOnWithTheirEntries() throws Exception {
        try (LocalServer server = new LocalServer()) {
            MyEarningsP presenter = attach(new MyEarningsP());
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"total\":\"1\",\"list\":[{\"desc\":\"Invited\",\"rewardAmount\":\"2\"}]}");
            AtomicReference<EarningsInviteRecordBean> records = new AtomicReference<>();
            presenter.loadInviteRecords(new HashMap<>(), r -> { records.set(r); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
            LocalServer.await(() -> records.get() != null);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(records.get());
            EarningsInviteRecordBean copy = (EarningsInviteRecordBean)
                    new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            assertEquals("Invited", copy.getList().get(0).getDesc());
        }
    }

    @Test
    public void myTeamShowsItsMembersOrTheFailure() throws Exception {
        try (LocalServer server = new LocalServer()) {
            MyTeamP presenter = attach(new MyTeamP());
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"directNum\":\"3\",\"parentList\":[{\"nickname\":\"Bo\"}]}");
            presenter.loadTeamInfo(t -> { page.result.set(t.getDirectNum() + " " + t.getParentList().get(0).getNickname());
                return Unit.INSTANCE; }, () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("3 Bo", page.result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/spread/user/info ")));

            page.result.set(null);
            server.install(true);
            server.status = 500;
            presenter.loadTeamInfo(t -> { page.result.set("loaded"); return Unit.INSTANCE; },
                    () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("failed", page.result.get());
        }
    }

    @Test
    public void myProfileUploadsTheAvatarThenSavesItsAddressOrFails() throws Exception {
        try (LocalServer server = new LocalServer()) {
            MyInfoP presenter = attach(new MyInfoP());
            File avatar = File.createTempFile("avatar", ".png");
            Files.write(avatar.toPath(), new byte[]{1, 2, 3});
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"url\":\"http://127.0.0.1/a.png\"}");
            AtomicReference<Map<String, String>> uploaded = new AtomicReference<>();
            presenter.uploadAvatar(avatar, m -> { uploaded.set(m); return Unit.INSTANCE; },
                    () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> uploaded.get() != null || page.result.get() != null);
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/file/secUpload/image ")));
            Map<String, Object> info = new HashMap<>(uploaded.get());
            presenter.submitMyInfo(info, m -> { page.result.set("saved " + m.get("url")); return Unit.INSTANCE; },
                    () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("saved http://127.0.0.1/a.png", page.result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/spread/user/res/udp ")));

            page.result.set(null);
            server.install(true);
            server.status = 500;
            presenter.uploadAvatar(avatar, m -> { page.result.set("uploaded"); return Unit.INSTANCE; },
                    () -> { page.result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> page.result.get() != null);
            assertEquals("failed", page.result.get());
        }
    }

    /** A user whose profile holds an avatar and a group QR code opens it and edits a field: the save sends the stored avatar and code, not empty ones. */
    @Test
    public void myProfileKeepsTheStoredQrCodeWhenNoNewOneIsUploaded() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        MyInfoActivity profile = (MyInfoActivity) unsafe.allocateInstance(MyInfoActivity.class);
        ActivityMyInfoBinding binding = ActivityMyInfoBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(profile, "binding$delegate", LazyKt.lazyOf(binding));
        ReflectionHelpers.setField(profile, "qrCodeUrl", "");
        ReflectionHelpers.setField(profile, "userId", "");
        ReflectionHelpers.setField(profile, "mDestroyed", true); // no window here: the image loader skips the page
        profile.setPresenter(attach(new MyInfoP()));
        MineInfo mine = new MineInfo("");
        mine.setWxUserId("u1");
        MainActivity.Companion.setMineInfo(mine);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"avatar\":\"http://127.0.0.1/a.png\",\"contactName\":\"Ann\","
                    + "\"groupQrCode\":\"http://127.0.0.1/q.png\"}");
            ReflectionHelpers.callInstanceMethod(profile, "getMyInfo");
            LocalServer.await(() -> "Ann".equals(binding.userNameView.getText()));
            assertEquals("http://127.0.0.1/q.png", ReflectionHelpers.getField(profile, "qrCodeUrl"));
            assertEquals("http://127.0.0.1/a.png", ReflectionHelpers.getField(profile, "userId"));
        } finally {
            MainActivity.Companion.setMineInfo(null);
        }
    }

    /** A page of n new-invite records as the server sends it. */
    private static String inviteRecords(int n) {
        return LocalServer.answer("", "", "{\"total\":\"1\",\"list\":["
                + String.join(",", Collections.nCopies(n, "{\"desc\":\"Invited\",\"rewardAmount\":\"2\"}")) + "]}");
    }

    /** New invites filtered by a user id give a short page; after the filter is reset, a full page can load the next one. */
    @Test
    public void newInvitesLoadTheirNextPageAgainAfterTheFilterIsReset() throws Exception {
        InviteNewFragment invites = new InviteNewFragment();
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(invites, null).setMaxLifecycle(invites, Lifecycle.State.CREATED).commitNow();
        ReflectionHelpers.setField(invites, "binding$delegate",
                LazyKt.lazyOf(FragmentDayBillBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        invites.setPresenter(attach(new MyEarningsP()));
        invites.initView();
        InviteNewItemAdapter adapter = ReflectionHelpers.getField(invites, "adapter");
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = inviteRecords(3);
            ReflectionHelpers.callInstanceMethod(invites, "onRewardConfirm",
                    ReflectionHelpers.ClassParameter.from(String[].class, new String[]{"", "u1"}));
            LocalServer.await(() -> adapter.getData().size() == 3);
            server.body = inviteRecords(20);
            ReflectionHelpers.callInstanceMethod(invites, "onRewardConfirm",
                    ReflectionHelpers.ClassParameter.from(String[].class, new String[]{"", ""}));
            LocalServer.await(() -> adapter.getData().size() == 20);
            assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());
        }
    }

    /** A page of fans as the server sends it: n fans named from the given first number on. */
    private static String fans(int first, int n) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            list.append(i > first ? "," : "").append("{\"nickname\":\"fan ").append(i).append("\"}");
        }
        return LocalServer.answer("", "", "{\"list\":[" + list + "]}");
    }

    /** The fans tab after the user loaded a second page: a pull to refresh keeps the inviter as the first row. */
    @Test
    public void theFansListKeepsTheInviterFirstWhenRefreshedAfterTheNextPage() throws Exception {
        MyExtendFansFragment fansTab = new MyExtendFansFragment();
        ReflectionHelpers.setField(fansTab, "binding$delegate",
                LazyKt.lazyOf(FragmentMyExtendFansBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        fansTab.setPresenter(attach(new MyTeamP()));
        FansBean inviter = new FansBean();
        inviter.nickname = "inviter";
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = fans(1, 20);
            fansTab.updateSuperior(inviter, true);
            LocalServer.await(() -> fansTab.getFans().size() == 21);
            server.body = fans(21, 5);
            ReflectionHelpers.callInstanceMethod(fansTab, "onLoadMore",
                    ReflectionHelpers.ClassParameter.from(FansAdapter.class, new FansAdapter(fansTab.getFans())));
            LocalServer.await(() -> fansTab.getFans().size() == 26);

            server.body = fans(1, 20);
            fansTab.updateSuperior(inviter, true);
            LocalServer.await(() -> fansTab.getFans().size() < 26);

            assertEquals("inviter", fansTab.getFans().get(0).getNickname());
            assertEquals(21, fansTab.getFans().size());
        }
    }
}
