package com.sw.swzs.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.swzs.LocalServer;
import com.sw.swzs.R;
import com.sw.swzs.adapter.RecommendDownListAdapter;
import com.sw.swzs.databinding.ActivityRecommendBinding;
import com.sw.swzs.db.WzRoom;
import com.sw.swzs.db.use.NewBehaviorBean;
import com.sw.swzs.db.use.NewBehaviorDb;
import com.sw.swzs.ebus.DownloadEvent;
import com.sw.swzs.net.bean.DownLoadBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import kotlin.LazyKt;
import sun.misc.Unsafe;

/**
 * Downloads from RecommendActivity's list. The page's constructor cannot run here (its base parses a
 * hidden, so empty, status-bar colour), so the real page is allocated without it and given its bound layout.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    /** The page, allocated without its constructor, over a list of 30 apps in the given layout. */
    private static RecommendActivity listPage(ActivityRecommendBinding binding) throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        RecommendActivity page = (RecommendActivity) unsafe.allocateInstance(RecommendActivity.class);
        ReflectionHelpers.setField(page, "binding$delegate", LazyKt.lazyOf(binding));
        List<DownLoadBean> apps = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            DownLoadBean app = new DownLoadBean();
            app.setPackageName("app.n" + i);
            apps.add(app);
        }
        ReflectionHelpers.setField(page, "recommendList", apps);
        RecyclerView list = binding.downloadListRv;
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new RecommendDownListAdapter(apps));
        return page;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 400);
    }

    @Test
    public void progressGoesToTheRowNowShowingTheAppAndNoRecycledRow() throws Exception {
        ActivityRecommendBinding binding = ActivityRecommendBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        RecommendActivity page = listPage(binding);
        RecyclerView list = binding.downloadListRv;
        list.scrollToPosition(20);
        layOut(list);

        // the first app's row has been scrolled away and its view recycled
        page.onDownloadEvent(event("app.n0"));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("", ((TextView) list.getChildAt(i).findViewById(R.id.down_progress)).getText().toString());
        }
        page.onDownloadEvent(event("app.n20"));
        View row = list.getLayoutManager().findViewByPosition(20);
        assertEquals("50%", ((TextView) row.findViewById(R.id.down_progress)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.down_btn).getVisibility());
    }

    /** A row that showed a download, once recycled for another app, shows that app's button and no progress. */
    @Test
    public void aRecycledRowShowsNoOtherAppsDownload() throws Exception {
        ActivityRecommendBinding binding = ActivityRecommendBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        RecommendActivity page = listPage(binding);
        RecyclerView list = binding.downloadListRv;
        list.setItemViewCacheSize(0); // a row scrolled away is bound again to the next app shown
        layOut(list);
        page.onDownloadEvent(event("app.n0"));
        View downloading = list.getLayoutManager().findViewByPosition(0);

        list.scrollBy(0, 1000);

        assertTrue(list.indexOfChild(downloading) >= 0); // now another app's row
        assertEquals(View.VISIBLE, downloading.findViewById(R.id.down_btn).getVisibility());
        assertEquals(View.GONE, downloading.findViewById(R.id.down_progress).getVisibility());
        assertEquals(View.GONE, downloading.findViewById(R.id.m_progressBar).getVisibility());
    }

    /** With one recommended app, another app's download leaves the page's button as it was. */
    @Test
    public void theOneAppsPageShowsOnlyThatAppsProgress() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        RecommendActivity page = (RecommendActivity) unsafe.allocateInstance(RecommendActivity.class);
        ActivityRecommendBinding binding = ActivityRecommendBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(page, "binding$delegate", LazyKt.lazyOf(binding));
        DownLoadBean app = new DownLoadBean();
        app.setPackageName("app.chess");
        ReflectionHelpers.setField(page, "singleBean", app);
        ReflectionHelpers.setField(page, "progressWidth$delegate", LazyKt.lazyOf(100));

        page.onDownloadEvent(event("app.other"));
        assertEquals(View.VISIBLE, binding.downBtn.getVisibility());
        page.onDownloadEvent(event("app.chess"));
        assertEquals("50%", binding.progressRatio.getText().toString());
    }

    @Test
    public void aRowsDownloadButtonAsksTheServerForThatApp() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        RecommendActivity page = (RecommendActivity) unsafe.allocateInstance(RecommendActivity.class);
        ActivityRecommendBinding binding = ActivityRecommendBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(page, "binding$delegate", LazyKt.lazyOf(binding));
        LifecycleRegistry lifecycle = new LifecycleRegistry(page);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ReflectionHelpers.setField(ComponentActivity.class, page, "mLifecycleRegistry", lifecycle); // for the presenter
        DownLoadBean app = new DownLoadBean();
        app.setName("Chess");
        app.setPackageName("app.chess");
        List<DownLoadBean> apps = new ArrayList<>(List.of(app));
        ReflectionHelpers.setField(page, "recommendList", apps);
        ReflectionHelpers.setField(page, "adapter", new RecommendDownListAdapter(apps));
        page.setPageUid("page");
        // the tap's usage record goes to a database whose name is a hidden string
        WzRoom.newBehaviorDb = new NewBehaviorDb(null) {
            @Override
            public void insert(NewBehaviorBean bean, Observer<NewBehaviorBean> observer) {
            }
        };
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.status = 500;
            page.initView();
            RecyclerView list = binding.downloadListRv;
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 400);

            list.getLayoutManager().findViewByPosition(0).findViewById(R.id.down_btn).performClick();
            LocalServer.await(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /api/dist/recOne ")));
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/dist/recOne ")));
        } finally {
            WzRoom.newBehaviorDb = null;
        }
    }

    private static DownloadEvent event(String packageName) {
        DownloadEvent event = new DownloadEvent();
        event.setPackageName(packageName);
        event.setProgress(50);
        return event;
    }
}
