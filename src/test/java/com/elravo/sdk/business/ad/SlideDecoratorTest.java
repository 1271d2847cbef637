package com.elravo.sdk.business.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.elravo.sdk.business.adn.adapter.NativeAdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.config.server.SdkConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.detective.DetectiveManager;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.engine.RequestInfo;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideDecoratorTest {
    @Test
    public void aTapOnATaggedAreaIsReportedAsATapOfThatArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdEngine.init(activity);
        FrameLayout container = new FrameLayout(activity);
        FrameLayout custom = new FrameLayout(activity);
        View button = new View(activity);
        button.setTag(603);
        custom.addView(button, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(container);
        PlacementConfig placement = new PlacementConfig("feed", 7, "hc", "p7");
        AdEngine2 engine = new AdEngine2(new AdContext(new SdkConfig("app"), new ServerConfig("", "", ""), Map.of()),
                "feed", new RequestInfo(), 1);
        AdProduct product = new AdProduct("feed");
        product.put(1049, "ad-9");
        NativeAdAdapter ad = new NativeAdAdapter(product, null, placement, engine, Long.MAX_VALUE);

        SlideDecorator decorator = new SlideDecorator(container);
        decorator.bindCustomView(ad, custom);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(container, custom.getParent());

        long now = SystemClock.uptimeMillis();
        decorator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 40, 0));
        decorator.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 50, 40, 0));
        decorator.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_DOWN, 500, 600, 0));
        decorator.dispatchTouchEvent(MotionEvent.obtain(now, now + 260, MotionEvent.ACTION_UP, 510, 600, 0));

        assertEquals(List.of("down", "click 603 1", "up", "down", "click -1 2", "up"), ad.events);
        int events = DetectiveManager.getInstance().events.size();
        assertEquals(3, DetectiveManager.getInstance().events.get(events - 1).type);
        assertEquals("ad-9", DetectiveManager.getInstance().events.get(events - 1).values.get("ad_id"));
        assertEquals("-1", DetectiveManager.getInstance().events.get(events - 1).values.get("click_tag"));
    }
}
