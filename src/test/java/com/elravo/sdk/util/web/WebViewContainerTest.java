package com.elravo.sdk.util.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elravo.sdk.business.engine.AdEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewContainerTest {
    @Test
    public void thePageReportsItsLoadedSizeToTheListener() {
        AdEngine.init(RuntimeEnvironment.getApplication());
        WebViewContainer[] loaded = new WebViewContainer[1];
        WebViewContainer container = new WebViewContainer(new WebViewListener() {
            @Override
            public void onContentLoaded(WebViewContainer c) {
                loaded[0] = c;
            }
        });
        container.new ResourcesLoadStateWatcher().onLoaded(320, 480);
        assertSame(container, loaded[0]);
        assertEquals(320, container.getContentWidth());
        assertEquals(480, container.getContentHeight());
    }
}
