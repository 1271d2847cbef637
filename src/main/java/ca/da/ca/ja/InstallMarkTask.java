/*
 * A Runnable that records in the install settings preferences that install has started;
 * InstallTracker.isInstallStarted reads this flag.
 */
package ca.da.ca.ja;

import android.content.Context;

/**
 * 将安装状态标识出来
 *
 */
public final class InstallMarkTask implements Runnable {
    public final Context context;

    public InstallMarkTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // apply() writes to disk asynchronously, while the in-memory preferences see the value at
        // once.
        InstallTracker.preferences.get(context).edit().putBoolean("_install_started_v2", true).apply();
    }
}
