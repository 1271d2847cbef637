package com.zb.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.zb.sdk.fragment.ZbFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WelfareCenterTest {

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void taskListThatCannotLoadShowsItsRefreshPath() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RelativeLayout tab = new RelativeLayout(activity);
        tab.setId(View.generateViewId());
        activity.setContentView(tab);
        ZbFragment page = new ZbFragment(10, new ArrayList<>(Arrays.asList(6)));
        activity.getSupportFragmentManager().beginTransaction()
                .add(tab.getId(), page.getFragment()).commitNow();
        View root = page.getFragment().getView();
        assertNotNull(find(root, LoadingView.class));

        // The task list's requests fail here (the SDK's domains are hidden); the loading view then
        // gives way to the task page with its refresh view.
        RewardView tasks = null;
        for (int i = 0; i < 200 && (tasks == null || find(tasks, CustomerServiceView.class) == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            tasks = find(root, RewardView.class);
        }
        assertNotNull(tasks);
        assertTrue(find(root, LoadingView.class) == null);
        assertNotNull(find(tasks, CustomerServiceView.class));
    }
}
