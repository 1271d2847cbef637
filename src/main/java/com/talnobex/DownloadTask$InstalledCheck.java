/*
 * Runnable that checks whether the task's package is installed. If it is, it moves the info to
 * state 7, the state isInstalled tests, and fires the task's installed callback.
 */
package com.talnobex;

public final class DownloadTask$InstalledCheck implements Runnable {
    public final DownloadTask task;

    public DownloadTask$InstalledCheck(DownloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A null info or a failed package lookup leaves the state unchanged and fires nothing.
        if (task.info != null && PackageUtils.getPackageInfo(AdSdkContext.getApplication(), task.info.packageName) != null) {
            task.info.setState(7);
            task.notifyInstalled();
        }
    }
}
