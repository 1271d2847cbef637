package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The SDK's runtime permissions (PermissionFragment over PermissionUtil). */
@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String[] asked(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(ask);
        assertEquals(requestCode, ask.requestCode);
        return ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    }

    PermissionFragment start(Activity activity) {
        PermissionFragment fragment = new PermissionFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void locationIsAskedFirstThenStorage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = start(activity);

        // Started: location is asked, with the rationale dialog beside the system prompt.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked(activity, 1100)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);

        // Granted: storage is asked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fragment.onRequestPermissionsResult(1100, PermissionFragment.LOCATION_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(PermissionFragment.STORAGE_PERMISSIONS), Arrays.asList(asked(activity, 1200)));
        assertTrue(fragment.permissionDialog == null);
    }

    @Test
    public void refusedLocationOffersTheSettingsPageOrLeaving() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = start(activity);
        asked(activity, 1100);

        fragment.onRequestPermissionsResult(1100, PermissionFragment.LOCATION_PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);

        // The system would not ask again (no rationale), so confirm opens the app's settings page.
        withText(dialog.getWindow().getDecorView(), "去开启").performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
        assertTrue(fragment.isPermissionDialogShowing());

        // Cancel leaves the page.
        assertFalse(activity.isFinishing());
        withText(dialog.getWindow().getDecorView(), "取消").performClick();
        assertTrue(activity.isFinishing());
    }
}
