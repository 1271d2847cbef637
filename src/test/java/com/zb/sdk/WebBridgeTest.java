package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zb.sdk.activity.ZbBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bridgeCallOpensTheNamedWebPage() {
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        new WebBridge(h5, new WebView(h5)).ow("Help", "https://help.example/faq");

        Intent opened = shadowOf(h5).getNextStartedActivity();
        assertEquals(ActivityNames.browserActivityName(), opened.getComponent().getClassName());
        ZbBrowserActivity page = Robolectric.buildActivity(ZbBrowserActivity.class, opened).setup().get();
        assertEquals("Help", ((TextView) page.findViewById(R.id.sdk_tv_title)).getText().toString());
        WebView shown = findWebView(page.getWindow().getDecorView());
        assertEquals("https://help.example/faq", shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void bridgeCallWithAContentStyleOpensThatPage() {
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        new WebBridge(h5, new WebView(h5)).ow("60", "");

        Intent opened = shadowOf(h5).getNextStartedActivity();
        assertEquals(ActivityNames.shortVideoActivityName(), opened.getComponent().getClassName());
        assertEquals(60, opened.getIntExtra("kf", 0));
    }

    @Test
    public void bridgeCommandThatIsNotKnownAnswersThePagesErrorCallback() {
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(h5);
        h5.setContentView(page);
        new WebBridge(h5, page).rt("{}", "onDone", "onFail");
        ShadowLooper.idleMainLooper();

        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("javascript:window[\"onFail\"]("));
    }
}
