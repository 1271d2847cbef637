package com.sw.swzs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;
import com.sw.swzs.db.WzRoom;
import com.sw.swzs.db.use.BehaviorBean;
import com.sw.swzs.db.use.BehaviorDb;
import com.sw.swzs.db.use.NewBehaviorBean;
import com.sw.swzs.db.use.NewBehaviorDb;
import com.sw.swzs.utils.EnumUtile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import kotlin.Unit;

/**
 * What the behaviour managers write to their tables, and how a batch is reported: the rows are
 * deleted once the server has taken them. The tables themselves are replaced by lists here, as
 * the database's own SQL is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class UseBehaviorManagerTest {

    private final List<NewBehaviorBean> pageRows = new ArrayList<>();
    private final List<BehaviorBean> eventRows = new ArrayList<>();
    private final List<BehaviorBean> deleted = new ArrayList<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        WzRoom.newBehaviorDb = new NewBehaviorDb(null) {
            @Override
            public void insert(NewBehaviorBean bean, Observer<NewBehaviorBean> observer) {
                pageRows.add(bean);
            }
        };
        WzRoom.behaviorDb = new BehaviorDb(null) {
            @Override
            public void insertBehaviorAsync(BehaviorBean bean, Observer<BehaviorBean> observer) {
                eventRows.add(bean);
            }

            @Override
            public void getLatestAsync(int size, Observer<List<BehaviorBean>> observer) {
                observer.onNext(new ArrayList<>(eventRows));
            }

            @Override
            public void deleteAllAsync(List<BehaviorBean> beans, Observer<Boolean> observer) {
                deleted.addAll(beans);
            }
        };
    }

    @Test
    public void pageBehavioursRecordTheirPageActionAndTimeSpent() {
        NewUseBehaviorManager manager = new NewUseBehaviorManager();
        manager.recordNewBehaviorEvent(EnumUtile.NewUseBehavior.joinSplashPage, "page-1");
        manager.recordNewBehaviorEvent(EnumUtile.NewUseBehavior.pageEmpty, "page-1");
        manager.saveBehavior("MyFragment", "read", "page-2");

        assertEquals(2, pageRows.size());
        NewBehaviorBean first = pageRows.get(0);
        NewBehaviorBean second = pageRows.get(1);
        assertEquals("SplashActivity", first.eventPage);
        assertEquals("joinSplashPage", first.eventAction);
        assertEquals("page-1", first.pageUid);
        assertEquals(0L, first.duration);
        assertTrue(second.duration >= 1);
        assertEquals(first.wholeProcessUUID, second.wholeProcessUUID);
        assertNotEquals(first.actionUid, second.actionUid);
    }

    @Test
    public void aReportedBatchLeavesTheTable() throws Exception {
        UseBehaviorManager manager = UseBehaviorManager.getInstance();
        manager.saveBehavior("", "ignored");
        manager.saveBehavior("share", "wechat");
        manager.saveBehavior("share", "moments");
        assertEquals(2, eventRows.size());
        assertEquals("wechat", eventRows.get(0).eventName);

        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{}");
            AtomicReference<Boolean> reported = new AtomicReference<>();
            manager.reportBatch(flag -> { reported.set(flag); return Unit.INSTANCE; });
            LocalServer.await(() -> reported.get() != null);

            assertTrue(reported.get());
            assertEquals(eventRows, deleted);
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/new/event/record/new ")));
        }
    }
}
