package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zb.sdk.activity.ZbDjxHistoryActivity;
import com.zb.sdk.activity.ZbDjxSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DramaPagesTest {

    @Test
    public void historyWithoutDramasShowsItsEmptyState() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ActivityNames.djxHistoryActivityName());
        Activity page = Robolectric.buildActivity(ZbDjxHistoryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, page.findViewById(R.id.zb_rl_no_data).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.zb_rv_category_history).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.zb_rl_no_network).getVisibility());
    }

    @Test
    public void theaterOpenersReachTheSearchAndHistoryPages() {
        Activity theater = Robolectric.buildActivity(Activity.class).setup().get();

        DramaNavigator2.openMore(theater);
        assertEquals(ActivityNames.djxHistoryActivityName(), shadowOf(theater).getNextStartedActivity().getComponent().getClassName());

        DramaNavigator2.openSearch(theater);
        Intent intent = shadowOf(theater).getNextStartedActivity();
        assertEquals(ActivityNames.djxSearchActivityName(), intent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ZbDjxSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.zb_et_search)).setText("drama");
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, search.findViewById(R.id.zb_rl_no_data).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.zb_rv_search_result).getVisibility());
    }
}
