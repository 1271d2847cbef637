package com.sw.swzs.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sw.swzs.ad.Interstitial;
import com.sw.swzs.databinding.MainActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.LazyKt;
import sun.misc.Unsafe;

/**
 * A tab switch on MainActivity counts toward its interstitial. The page's constructor cannot run here (its
 * base parses a hidden, so empty, status-bar colour), so the real MainActivity is allocated without it and
 * given its bound layout and one tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabTest {

    @Test
    public void aTabSwitchShowsTheInterstitial() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        MainActivity page = (MainActivity) unsafe.allocateInstance(MainActivity.class);
        MainActivityBinding binding = MainActivityBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(page, "binding$delegate", LazyKt.lazyOf(binding));
        ReflectionHelpers.setField(page, "tabFragments", new ArrayList<>(Collections.singletonList(new Fragment())));
        page.initListener();
        Interstitial.Companion.setShowCount(0);

        try {
            binding.mainFooter.setCheckedIndex(0);
        } catch (NoClassDefFoundError dynamicConfig) {
            // Interstitial.show goes on to read the dynamic config, which cannot load here (AppTest)
        }

        assertEquals(1, Interstitial.Companion.getShowCount());
    }
}
