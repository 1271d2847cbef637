package com.hjq.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionsTest {
    private final List<String> answers = new ArrayList<>();

    private final OnPermissionCallback callback = new OnPermissionCallback() {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
            answers.add("granted " + permissions + " all=" + all);
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            answers.add("denied " + permissions + " never=" + never);
        }
    };

    @Test
    public void reportsGrantedOnceThePlatformHasGrantedThePermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(false, XXPermissions.isGranted(activity, Manifest.permission.CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(callback);
        assertEquals(List.of("granted [android.permission.CAMERA] all=true"), answers);
    }

    @Test
    public void asksThePlatformAndReportsWhatTheUserDenied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(callback);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("denied [android.permission.RECORD_AUDIO] never=true", "granted [android.permission.CAMERA] all=false"), answers);
    }
}
