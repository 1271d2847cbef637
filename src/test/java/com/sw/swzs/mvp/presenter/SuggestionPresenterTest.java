package com.sw.swzs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;
import com.sw.swzs.mvp.contract.FeedbackListContract;
import com.sw.swzs.mvp.contract.SuggestionContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The suggestion sent from the settings' suggestions page: the page hears of an accepted
 * suggestion (it then clears the form and counts it) and of a refused one. The page's list of
 * earlier feedback gets the server's entries, or its failure path when the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionPresenterTest {

    static class Page implements SuggestionContract.View, FeedbackListContract.View, LifecycleOwner {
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

    private final SuggestionPresenter presenter = new SuggestionPresenter();
    private final AtomicReference<String> result = new AtomicReference<>();

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        Page page = new Page();
        presenter.setView(page);
        presenter.setLifecycleOwner(page);
    }

    private void submit() throws InterruptedException {
        result.set(null);
        presenter.submitSuggestion(new HashMap<>(), () -> { result.set("sent"); return Unit.INSTANCE; },
                () -> { result.set("refused"); return Unit.INSTANCE; });
        LocalServer.await(() -> result.get() != null);
    }

    @Test
    public void anAcceptedSuggestionIsSentAndARefusedOneIsNot() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"code\":\"\",\"msg\":\"ok\"}");
            submit();
            assertEquals("sent", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/feedback/feedback ")));

            server.install(true);
            server.body = LocalServer.answer("429", "too many", null);
            submit();
            assertEquals("refused", result.get());
        }
    }

    @Test
    public void theFeedbackListArrivesAndARefusalReachesItsFailurePath() throws Exception {
        FeedbackListPresenter list = new FeedbackListPresenter();
        Page page = new Page();
        list.setView(page);
        list.setLifecycleOwner(page);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"total\":1,\"list\":[{\"content\":\"slow video\",\"answer\":\"fixed\",\"status\":1}]}");
            result.set(null);
            list.loadFeedbackList(new HashMap<>(), entries -> {
                result.set(entries.size() + " " + entries.get(0).getContent() + " " + entries.get(0).getAnswer());
                return Unit.INSTANCE;
            }, () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("1 slow video fixed", result.get());
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/feedback/list ")));

            server.install(true);
            server.body = LocalServer.answer("500", "busy", null);
            result.set(null);
            list.loadFeedbackList(new HashMap<>(), entries -> { result.set("listed"); return Unit.INSTANCE; },
                    () -> { result.set("failed"); return Unit.INSTANCE; });
            LocalServer.await(() -> result.get() != null);
            assertEquals("failed", result.get());
        }
    }
}
