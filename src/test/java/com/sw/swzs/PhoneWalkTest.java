package com.sw.swzs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.adapter.TabPagerAdapter2;
import com.sw.swzs.databinding.ActivityWxLoginBinding;
import com.sw.swzs.databinding.DialogPrivacyBinding;
import com.sw.swzs.databinding.DialogWxLoginBinding;
import com.sw.swzs.databinding.FragmentInviteTransitBinding;
import com.sw.swzs.databinding.FragmentMyBinding;
import com.sw.swzs.databinding.FragmentNormalInvateMainBinding;
import com.sw.swzs.databinding.MainActivityBinding;
import com.sw.swzs.databinding.SplashActivityBinding;
import com.sw.swzs.mvp.ui.activity.SplashActivity;
import com.sw.swzs.widegt.dialogs.ExitAppDialog;
import com.zb.sdk.TaskLoaderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * The walk from the start on a 360x740 dp phone: each screen on the way, as its page's code shows it, gets a
 * real touch at the centre of each control that the page's code wires, and then the screen that control opens.
 * The app's pages cannot be built here (README), so each shows its binding in a plain host or dialog window;
 * the zb SDK's tab pages are the real ones.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    /** Controls the pages' code gives click listeners, per screen. */
    static final int[] PRIVACY = {R.id.no_agree_ntv, R.id.agree_continue_ntv};            // ProtocolDialog
    static final int[] EXIT_APP = {R.id.tv_cancel, R.id.tv_get_permission};               // ExitAppDialog
    static final int[] WX_LOGIN = {R.id.customer, R.id.agree_cb, R.id.btn_login};         // WxLoginActivity
    static final int[] WX_LOGIN_DIALOG = {R.id.btn_login};                                // WxLoginDialog
    static final int[] INVITE = {R.id.btn_my_team, R.id.icon_person, R.id.iv_extension_service, R.id.btn_refresh}; // NormalInviteMainFragment
    static final int[] ME = {R.id.tv_detail, R.id.masterAndApprentice, R.id.gold_detail, R.id.ac_amount, R.id.btn_cash,
            R.id.my_balance, R.id.pg_setting_2, R.id.pg_setting, R.id.bg_palyer, R.id.bg_palyer_2, R.id.scam_alert_close_iv,
            R.id.iv_vip_btn, R.id.tv_rebate_list, R.id.tv_rebate_price};                  // MyFragment
    /** MainActivity's tabs: invite, me, and the zb SDK's music, red group and welfare pages. */
    static final int[] TAB_ICONS = {R.mipmap.icon_tab_invite_un, R.mipmap.icon_tab_me_un, R.mipmap.icon_tab_music_un,
            R.mipmap.icon_tab_red_group_un, R.mipmap.icon_tab_welfare_un};
    static final int[] TAB_ICONS_SELECTED = {R.mipmap.icon_tab_invite, R.mipmap.icon_tab_me, R.mipmap.icon_tab_music,
            R.mipmap.icon_tab_red_group, R.mipmap.icon_tab_welfare};

    final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlWithinThreeTouchesOfTheStartTakesATouch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name);

        // The splash page has no control; it shows the privacy dialog, whose "no" leads to the exit dialog.
        AppCompatActivity splash = host(SplashActivityBinding::inflate);
        walk("splash", splash.getWindow(), new int[0]);
        walk("privacy", dialog(splash, DialogPrivacyBinding::inflate), PRIVACY);
        ExitAppDialog exit = new ExitAppDialog(splash, null);
        exit.show();
        walk("exit app", exit.getWindow(), EXIT_APP);

        // "Agree" goes on to the WeChat sign-in page; its button opens the sign-in dialog while the box is unchecked.
        AppCompatActivity login = host(ActivityWxLoginBinding::inflate);
        walk("sign-in", login.getWindow(), WX_LOGIN);
        walk("sign-in dialog", dialog(login, DialogWxLoginBinding::inflate), WX_LOGIN_DIALOG);

        // Signed in: MainActivity with its tabs, as setupTabs and loadZbFragments fill them.
        AppCompatActivity home = host(null);
        MainActivityBinding binding = MainActivityBinding.inflate(home.getLayoutInflater());
        home.setContentView(binding.getRoot());
        TaskLoaderImpl zb = new TaskLoaderImpl();
        List<Fragment> tabs = Arrays.asList(new Page(this::invite), new Page(FragmentMyBinding::inflate),
                zb.getZbFragment(40, null).getFragment(), zb.getZbFragment(20, null).getFragment(),
                zb.getZbFragment(10, new ArrayList<>(Arrays.asList(6))).getFragment());
        List<Integer> touched = new ArrayList<>();
        binding.mainFooter.setOnItemChangedListener(position -> {
            touched.add(position);
            binding.viewPager.setCurrentItem(position, false);
        });
        binding.mainFooter.addRadioButtonList(ints(TAB_ICONS), ints(TAB_ICONS_SELECTED));
        binding.viewPager.setAdapter(new TabPagerAdapter2(home, tabs));
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.viewPager.setUserInputEnabled(false);
        settle();
        for (int i = 0; i < tabs.size(); i++) {
            int tab = i;
            touch("main", home.getWindow(), binding.mainFooter.getChildAt(i), "tab " + i, () -> touched.contains(tab));
            View page = tabs.get(i).getView();
            if (i == 0) walk("invite", home.getWindow(), page, INVITE);
            else if (i == 1) walk("me", home.getWindow(), page, ME);
            else walkZb("zb tab " + i, home.getWindow(), page);
        }
        assertEquals("", String.join("\n", faults));
    }

    private ViewBinding invite(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        FragmentInviteTransitBinding transit = FragmentInviteTransitBinding.inflate(inflater, parent, attach);
        transit.fragmentLayout.addView(FragmentNormalInvateMainBinding.inflate(inflater, transit.fragmentLayout, false).getRoot());
        return transit;
    }

    /** A plain page that shows one binding, as the app's BaseMFragment pages show theirs. */
    public static class Page extends Fragment {
        final Inflate inflate;

        public Page(Inflate inflate) {
            this.inflate = inflate;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return inflate.inflate(inflater, container, false).getRoot();
        }
    }

    interface Inflate {
        ViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach);
    }

    private static List<Integer> ints(int[] values) {
        List<Integer> list = new ArrayList<>();
        for (int v : values) list.add(v);
        return list;
    }

    private static AppCompatActivity host(Function<LayoutInflater, ViewBinding> page) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        if (page != null) activity.setContentView(page.apply(activity.getLayoutInflater()).getRoot());
        settle();
        return activity;
    }

    /** A dialog as AbstractDialog shows its binding: the DialogTheme window, the content wrapped. */
    private static Window dialog(AppCompatActivity owner, Function<LayoutInflater, ViewBinding> page) {
        Dialog dialog = new Dialog(owner, R.style.DialogTheme);
        dialog.setContentView(page.apply(dialog.getLayoutInflater()).getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        settle();
        return dialog.getWindow();
    }

    /** Lets the posted work and the next frames (layout, a pager's move) run. */
    private static void settle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private void walk(String screen, Window window, int[] controls) throws IOException {
        walk(screen, window, window.getDecorView(), controls);
    }

    private void walk(String screen, Window window, View page, int[] controls) throws IOException {
        settle();
        picture(screen, window);
        for (int id : controls) {
            View control = page.findViewById(id);
            if (control == null || !control.isShown()) continue; // the page's code shows it later
            boolean[] clicked = {false};
            control.setOnClickListener(v -> clicked[0] = true);
            touch(screen, window, control, name(control), () -> clicked[0]);
        }
    }

    /** A real zb page, once its first requests have ended: each shown control takes a touch through its own listener. */
    private void walkZb(String screen, Window window, View page) throws InterruptedException, IOException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        picture(screen, window);
        List<View> controls = new ArrayList<>();
        clickable(page, controls);
        for (View control : controls) {
            if (!control.isAttachedToWindow()) continue; // an earlier touch (a retry) rebuilt the page
            boolean[] reached = {false};
            control.setOnTouchListener((v, e) -> {
                reached[0] |= e.getActionMasked() == MotionEvent.ACTION_UP;
                return false;
            });
            touch(screen, window, control, name(control), () -> reached[0]);
        }
    }

    /** With -Dwalk.print=true: the screen as drawn, in target/walk/. */
    private static void picture(String screen, Window window) throws IOException {
        View decor = window.getDecorView();
        if (!Boolean.getBoolean("walk.print") || decor.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            decor.draw(new Canvas(bitmap));
        } catch (RuntimeException hiddenColour) {
            System.out.println(screen + " cannot be drawn: " + hiddenColour);
            return;
        }
        new File("target/walk").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/walk/" + screen.replace(' ', '_') + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }

    private static void clickable(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickable(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** A finger down and up at the control's centre, through the window; the control must take the click. */
    private void touch(String screen, Window window, View control, String name, java.util.function.BooleanSupplier reached) {
        control.requestRectangleOnScreen(new android.graphics.Rect(0, 0, control.getWidth(), control.getHeight()), true);
        settle();
        View decor = window.getDecorView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        int x = at[0] + control.getWidth() / 2, y = at[1] + control.getHeight() / 2;
        if (Boolean.getBoolean("walk.print")) {
            System.out.println(screen + ": " + name + " " + control.getWidth() + "x" + control.getHeight() + " px at " + at[0] + "," + at[1]);
        }
        if (control.getWidth() == 0 || control.getHeight() == 0 || !control.isShown()) {
            faults.add(screen + ": " + name + " is 0 px");
            return;
        }
        if (x < 0 || y < 0 || x >= decor.getWidth() || y >= decor.getHeight()) {
            faults.add(screen + ": " + name + " is off the screen at " + x + "," + y);
            return;
        }
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        if (!reached.getAsBoolean()) faults.add(screen + ": the touch on " + name + " does not reach it");
    }
}
