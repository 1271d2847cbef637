/*
 * Builds the launch Intent of an installed package through the PackageManager of the context held
 * by RiskSDKUtils, optionally adding FLAG_ACTIVITY_NEW_TASK.
 */
package app.launch;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.solvenex.risk.core.utils.RiskSDKUtils;

public final class LaunchIntentFactory {

    public static Intent withNewTaskFlag(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getLaunchIntent(String packageName) {
        return getLaunchIntent(packageName, false);
    }

    public static Intent getLaunchIntent(String packageName, boolean newTask) {
        PackageManager packageManager = RiskSDKUtils.mContext.get().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        // A package with no launchable activity gives null, which is passed on instead of an
        // Intent.
        if (intent == null) {
            return null;
        }
        return withNewTaskFlag(intent, newTask);
    }
}
