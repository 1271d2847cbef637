package com.sw.swzs.mvp.ui.activity;

import static org.junit.Assert.assertFalse;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.sw.swzs.databinding.SplashActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import kotlin.LazyKt;
import sun.misc.Unsafe;

/**
 * The splash page's five-second WeChat login timer. The page's constructor cannot run here (its base parses
 * a hidden, so empty, status-bar colour), so the real page is allocated without it and given its bound
 * layout and handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theBindsAnswerStopsTheLoginTimer() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        SplashActivity page = (SplashActivity) unsafe.allocateInstance(SplashActivity.class);
        ReflectionHelpers.setField(page, "binding$delegate",
                LazyKt.lazyOf(SplashActivityBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))));
        Handler wxHandler = new Handler(Looper.getMainLooper());
        ReflectionHelpers.setField(page, "wxHandler", wxHandler);
        page.setMainHandler(new Handler(Looper.getMainLooper()));
        Runnable timer = () -> { };

        wxHandler.postDelayed(timer, 5000L);
        page.onBindWeChatSuccess();
        assertFalse(wxHandler.hasCallbacks(timer));

        wxHandler.postDelayed(timer, 5000L);
        ReflectionHelpers.callInstanceMethod(page, "openWxLoginFromSplashDelayed");
        assertFalse(wxHandler.hasCallbacks(timer));
    }
}
