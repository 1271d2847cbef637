package ad.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Stand-in for the FireFly SDK's app environment: the context it was started with, and the app's
 * package, version and signature (found once, then kept).
 */
public class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();
    public static Context context;
    public String packageName;
    public String signature;

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }
}
