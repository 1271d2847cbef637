/*
 * Builds an Intent that starts another installed app's launch activity, using the PackageManager
 * of the SDK's global context, and can mark it to start in a new task.
 */
package com.lanlara.devicerisk;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.lanlara.ydadx.utils.YdAdSDKUtils;

public final class AppLauncher {

    public static Intent getLaunchIntent(String packageName) {

        return getLaunchIntent(packageName, false);
    }

    public static Intent getLaunchIntent(String packageName, boolean isNewTask) {
        PackageManager packageManager = YdAdSDKUtils.Companion.getContext().getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        // Null means the package has no launch activity or is not installed;
        // PackageUtils.isPackageInstalled relies on this.
        if (launchIntent == null) return null;
        return applyNewTaskFlag(launchIntent, isNewTask);
    }

    public static Intent applyNewTaskFlag(Intent intent, boolean isNewTask) {

        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

}
