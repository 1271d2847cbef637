package com.sw.swzs.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sw.swzs.LocalServer;
import com.sw.swzs.R;
import com.sw.swzs.databinding.FragmentInviteTransitBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import kotlin.LazyKt;

/**
 * The invite tab's transit page: once its child page stands (as after a rotation, when the fragment
 * manager gives it back), a resume asks for no second one. The page's own binding lookup is hidden,
 * so it is handed its bound layout.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTransitFragmentTest {

    @Test
    public void aResumeOverARestoredChildAsksForNoSecondOne() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity host = controller.create().start().get();
            InviteTransitFragment transit = InviteTransitFragment.Companion.newInstance();
            FragmentInviteTransitBinding binding = FragmentInviteTransitBinding.inflate(LayoutInflater.from(host));
            ReflectionHelpers.setField(transit, "binding$delegate", LazyKt.lazyOf(binding));
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, transit).commitNow();
            transit.getChildFragmentManager().beginTransaction().add(binding.fragmentLayout.getId(), new Fragment()).commitNow();

            controller.resume();
            LocalServer.await(() -> !server.requests.isEmpty());

            assertEquals(0, server.requests.size());
        }
    }
}
