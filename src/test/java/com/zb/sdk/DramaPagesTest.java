package com.zb.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zb.sdk.activity.ZbDjxHistoryActivity;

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
}
