package com.sw.swzs.module.swkt.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;
import com.sw.swzs.R;
import com.sw.swzs.databinding.FragmentClassRoomMoreBinding;
import com.sw.swzs.module.swkt.adapter.ClassVideoAdapter;
import com.sw.swzs.module.swkt.ui.fragment.ClassRoomMoreFragment;
import com.sw.swzs.module.swkt.contract.ClassRoomMainContract;
import com.sw.swzs.net.bean.TabListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The classroom's course tabs: the server's tabs reach the page (which makes one course
 * page per tab), and without an answer the page gets the message for its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomMainPresenterTest {

    static class Page implements ClassRoomMainContract.View, LifecycleOwner {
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

    private final ClassRoomMainPresenter presenter = new ClassRoomMainPresenter();
    private final AtomicReference<List<TabListBean>> tabs = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        Page page = new Page();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    private void loadTabs() throws InterruptedException {
        presenter.loadTabList(list -> { tabs.set(list); return Unit.INSTANCE; },
                msg -> { failure.set(msg); return Unit.INSTANCE; });
        LocalServer.await(() -> tabs.get() != null || failure.get() != null);
    }

    @Test
    public void theServersTabsReachThePage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "[{\"id\":3,\"name\":\"video\"},{\"id\":7,\"name\":\"live\"}]");
            loadTabs();
            assertNull(failure.get());
            assertEquals(2, tabs.get().size());
            assertEquals(Integer.valueOf(7), tabs.get().get(1).getId());
            assertEquals("live", tabs.get().get(1).getName());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/school/index/tab ")));
        }
    }

    @Test
    public void aRefusalGivesTheEmptyViewItsMessage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);
            server.body = LocalServer.answer("500", "no courses today", null);
            loadTabs();
            assertNull(tabs.get());
            assertEquals("no courses today", failure.get());
        }
    }

    @Test
    public void theMorePagesVideoTabShowsVideos() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"list\":[{\"id\":1,\"title\":\"a video\"}]}");
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity host = controller.setup().get();
            ClassRoomMoreFragment more = ClassRoomMoreFragment.Companion.newInstance(3, 0); // type 0: videos
            FragmentClassRoomMoreBinding binding = FragmentClassRoomMoreBinding.inflate(LayoutInflater.from(host));
            ReflectionHelpers.setField(more, "binding$delegate", LazyKt.lazyOf(binding)); // its own lookup is hidden
            host.getSupportFragmentManager().beginTransaction().add(more, null).commitNow();
            LocalServer.await(() -> binding.dataRv.getAdapter() != null);
            assertTrue(binding.dataRv.getAdapter() instanceof ClassVideoAdapter);
        }
    }

    @Test
    public void aTabSwitchBeforeTheAnswerKeepsEachAnswerInItsOwnTab() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"list\":[{\"id\":1,\"title\":\"a course\"}]}");
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity host = controller.setup().get();
            ClassRoomMoreFragment more = ClassRoomMoreFragment.Companion.newInstance(3, 0);
            FragmentClassRoomMoreBinding binding = FragmentClassRoomMoreBinding.inflate(LayoutInflater.from(host));
            ReflectionHelpers.setField(more, "binding$delegate", LazyKt.lazyOf(binding));
            host.getSupportFragmentManager().beginTransaction().add(more, null).commitNow(); // asks for videos
            binding.graphicRb.performClick(); // asks for graphics before the videos come
            List<?> videos = ReflectionHelpers.getField(more, "videoList"), graphics = ReflectionHelpers.getField(more, "graphicList");
            LocalServer.await(() -> !videos.isEmpty() && !graphics.isEmpty());
            binding.videoRb.performClick();
            assertTrue(binding.dataRv.getAdapter() instanceof ClassVideoAdapter);
            assertEquals(2, server.requests.size()); // the videos were had: no third request
        }
    }
}
