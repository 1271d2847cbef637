/*
 * Answers whether install has started, using the static installStarted flag or the persisted
 * "_install_started_v2" preference set by InstallMarkTask.
 */
package ca.da.ca.ja;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 安装追踪
 *
 */
public class InstallTracker {

    /**
     * This flag is checked before the preferences; once it is true, the preference is not read.
     */
    public static boolean installStarted;

    /**
     * The context from the first get creates the SharedPreferences; contexts passed on later calls
     * are ignored.
     */
    public static Lazy2<SharedPreferences> preferences = new Lazy2<SharedPreferences>() {
        @Override
        public SharedPreferences create(Object... args) {
            Context context = (Context) args[0];
            return context.getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE);
        }
    };

    /**
     * 查询安装是否已经开始了
     */
    public static boolean isInstallStarted(Context context) {
        // A null context returns false even when installStarted is true.
        if (context == null) {
            return false;
        }
        if (installStarted) {
            return true;
        }
        return preferences.get(context).getBoolean("_install_started_v2", false);
    }



}
