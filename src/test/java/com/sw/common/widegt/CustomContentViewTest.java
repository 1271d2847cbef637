package com.sw.common.widegt;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomContentViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyValueClearsTheContentShownBefore() {
        CustomContentView view = new CustomContentView(context);
        view.setText("wx-1");
        view.setText("");
        assertEquals("", view.contentTv.getText().toString());
        assertEquals(View.GONE, view.labelIv.getVisibility());
    }

    @Test
    public void aNullValueClearsTheContentShownBeforeInTheTitlelessForm() {
        CustomContentView2 view = new CustomContentView2(context);
        view.setText("qq-1");
        view.setText(null);
        assertEquals("", view.contentTv.getText().toString());
        assertEquals(View.GONE, view.labelIv.getVisibility());
    }
}
