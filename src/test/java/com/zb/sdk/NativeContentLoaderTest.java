package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zb.sdk.api.ZbNativeContentNative;
import com.zb.sdk.loader.ZbNativeContentLoader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeContentLoaderTest {

    static final ZbNativeContentLoader.NativeContentCallback NONE = new ZbNativeContentLoader.NativeContentCallback() {
        @Override
        public void onError(int errorCode, String errorMessage) {
        }

        @Override
        public void refreshList() {
        }
    };

    ActivityController<Activity> controller;
    boolean trackerWasInitialized;

    /** Leaves the shared activity tracker as the other tests found it. */
    @After
    public void tearDown() {
        TaskManager2.getInstance().tasksById.remove(2);
        TaskManager2.SingletonHolder.INSTANCE = new TaskManager2();
        controller.destroy();
        ActivityTracker.unregister(RuntimeEnvironment.getApplication());
        ActivityTracker.initialized.set(trackerWasInitialized);
    }

    @Test
    public void searchTypeOpensAggregateSearchFromTopActivity() {
        Application app = RuntimeEnvironment.getApplication();
        trackerWasInitialized = ActivityTracker.initialized.getAndSet(false);
        ActivityTracker.init(app);
        controller = Robolectric.buildActivity(Activity.class).setup();
        SdkConfig2 search = new SdkConfig2();
        search.thirdOnlyId = "pid-7";
        TaskManager2.getInstance().tasksById.put(2, search);

        // type 3 (news) and 5 (voice ad) have no SDK here and open nothing
        new ZbNativeContentNative(3).load(NONE);
        new ZbNativeContentNative(5).load(NONE);
        assertNull(shadowOf(app).getNextStartedActivity());

        new ZbNativeContentNative(4).load(NONE);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, started.getAction());
        assertEquals("pid-7", started.getData().getQueryParameter("pid"));
    }

    @Test
    public void extraSearchTaskTappedInTheTaskListOpensAggregateSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        trackerWasInitialized = ActivityTracker.initialized.get();
        controller = Robolectric.buildActivity(Activity.class).setup();
        TaskManager2 tasks = TaskManager2.SingletonHolder.INSTANCE = new TaskManager2();
        tasks.loadAll();
        // What the search config request brings: TypedRequest stores it, then the item is built.
        SdkConfig2 search = SdkConfig2.fromJson(new JSONObject().put("type", 2).put("thirdOnlyId", "pid-9"));
        tasks.storeTask(search);
        tasks.buildRewardItem(search, "search");

        new TaskListController().onTaskClick(controller.get(), tasks.getTasks().get(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, started.getAction());
        assertEquals("pid-9", started.getData().getQueryParameter("pid"));
    }

    @Test
    public void twoTasksSwitchedToTheSameSlotAreBothListed() throws Exception {
        trackerWasInitialized = ActivityTracker.initialized.get();
        controller = Robolectric.buildActivity(Activity.class).setup();
        TaskManager2 tasks = TaskManager2.SingletonHolder.INSTANCE = new TaskManager2();
        tasks.loadAll();
        tasks.buildRewardItem(null, "voice");
        tasks.buildRewardItem(null, "search");
        MediaFunctionConfig.loadConfig(new JSONObject().put("mediaFunctionSdkActive",
                new JSONObject().put("voice", 1).put("search", 1)));
        try {
            List<AppInfo3> listed = new ArrayList<>();
            TaskListController list = new TaskListController();
            list.taskListener = (moneyInfo, signEnabled, items) -> listed.addAll(items);
            list.deliverTasks();
            assertEquals(2, listed.size());
            assertTrue(listed.containsAll(tasks.getTasks()));
        } finally {
            MediaFunctionConfig.mediaFunctionConfig = null;
        }
    }
}
