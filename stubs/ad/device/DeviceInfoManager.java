package ad.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import java.util.Locale;

/**
 * Stand-in for the FireFly SDK's device info: the profile read once from the app and the platform.
 */
public class DeviceInfoManager {
    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();
    public final DeviceProfile profile = new DeviceProfile();

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ApplicationInfo app = context.getApplicationInfo();
        profile.packageName = context.getPackageName();
        profile.appName = String.valueOf(context.getPackageManager().getApplicationLabel(app));
        profile.androidIdValue = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        profile.userAgent = String.valueOf(System.getProperty("http.agent"));
        profile.deviceBrand = Build.BRAND;
        profile.deviceModel = Build.MODEL;
        profile.osVersion = Build.VERSION.RELEASE;
        profile.language = Locale.getDefault().getLanguage();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        profile.screenWidth = metrics.widthPixels;
        profile.screenHeight = metrics.heightPixels;
    }
}
