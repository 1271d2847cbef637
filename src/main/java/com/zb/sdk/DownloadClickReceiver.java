/*
 * Handles taps on download notification buttons for APK downloads. register creates a receiver and
 * registers it for the "notification_download_click" action. onReceive passes matching intents to
 * handleIntent. handleIntent rebuilds the download task from the serialized ApkDownloadInfo extra,
 * then installs, starts, retries or offers to delete it, depending on the task's current status.
 * The delete dialog needs the top Activity; it is held weakly in a field, and either dialog button
 * clears that field.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.zb.sdk.DownloadStatusUtils.DownloadStatus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Objects;

/**
 * 广播的接收 主要用来监听通知栏按钮的点击事件
 */
public class DownloadClickReceiver extends BroadcastReceiver {

    /**
     * Weak reference to the top activity, used as the dialog's context. Each new dialog replaces
     * it, and either button clears it, so the receiver does not keep the activity alive.
     */
    private WeakReference<Activity> mActivityWeakReference;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the exact action registered in register is handled; a null intent or any other
        // action is ignored.
        if (intent == null || !TextUtils.equals(intent.getAction(), "notification_download_click")) {
            return;
        }
        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // 按点击的视图类型处理
        int viewType = intent.getIntExtra("view_type", -1);
        // view_type defaults to -1 when absent. Any value other than 1 or 2 matches no case, so
        // the broadcast is dropped.
        switch (viewType) {
            case 1:
                // If the bean extra is absent, bean is null and the next line throws.
                final ApkDownloadInfo bean = (ApkDownloadInfo) intent.getSerializableExtra("bean");
                // The task is rebuilt from the file name and base name, not carried in the intent,
                // so its status reflects the download manager's current state.
                final DownloadTask2 task = DownloadManager3.getInstance().buildTask(bean.getApkFileName(), bean.baseName);
                DownloadStatus status = DownloadStatusUtils.getTaskStatus(task);
                Objects.toString(status);
                // A completed download is installed with the bean's md5 and its notification is
                // removed. Every other status offers to delete the task instead.
                if (status == DownloadStatus.COMPLETED) {
                    DownloadRecords.getInstance().installApk(task.getFile(), bean.md5);
                    DownloadManager3.getInstance().cancelNotification(task.getId());
                } else {
                    // Any exception from building or showing the dialog is swallowed, so the
                    // broadcast ends with no effect.
                    try {
                        showDeleteDialog(bean, task);
                    } catch (Exception e) {
                    }
                }
                break;
            case 2:
                final ApkDownloadInfo beans = (ApkDownloadInfo) intent.getSerializableExtra("bean");
                final DownloadManager3 manager = DownloadManager3.getInstance();
                final DownloadTask2 task2 = manager.buildTask(beans.getApkFileName(), beans.baseName);
                final DownloadStatus status2 = DownloadStatusUtils.getTaskStatus(task2);
                Objects.toString(status2);
                task2.getId();
                // Tasks in IDLE, UNKNOWN or PENDING are started fresh, and completed ones are
                // installed as in case 1. Every other status goes through retry.
                if ((status2 == DownloadStatus.IDLE) || (status2 == DownloadStatus.UNKNOWN) || (status2 == DownloadStatus.PENDING)) {
                    manager.startDownload(beans);
                } else if (status2 == DownloadStatus.COMPLETED) {
                    DownloadRecords.getInstance().installApk(task2.getFile(), beans.md5);
                    DownloadManager3.getInstance().cancelNotification(task2.getId());
                } else {
                    manager.retry(beans);
                }
                break;
        }
    }

    /**
     * 弹出删除下载任务的确认对话框
     *
     * @param bean 要删除的对象
     * @param task 对应的下载任务
     */
    private void showDeleteDialog(final ApkDownloadInfo bean, final DownloadTask2 task) throws Exception {
        // 弹出删除对话框，需要加入当前的activity
        mActivityWeakReference = new WeakReference<>(ActivityTracker.getTopActivity());
        // If no activity is tracked as on top, no dialog is shown and the tap does nothing.
        if (mActivityWeakReference.get() == null) {
            return;
        }
        // The confirm button deletes the task and the cancel button only dismisses; both clear the
        // activity reference.
        AlertDialog dialog = new AlertDialog.Builder(mActivityWeakReference.get()).setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mActivityWeakReference != null) {
                    mActivityWeakReference.clear();
                    mActivityWeakReference = null;
                }
                dialog.dismiss();
                // The file handle is taken before retry and removal so the file can still be
                // deleted afterwards.
                final File file = task.getFile();
                // retry runs now. The removal, notification cancel and file delete run on the main
                // thread 1000 ms later.
                DownloadManager3.getInstance().retry(bean);
                MainThreadHandler.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DownloadManager3.getInstance().remove(bean);
                        DownloadManager3.getInstance().cancelNotification(task.getId());
                        if (file != null) {
                            deleteFile(file.getPath());
                        }
                    }
                }, 1000L);

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // 需要删除activity的引用
                if (mActivityWeakReference != null) {
                    mActivityWeakReference.clear();
                    mActivityWeakReference = null;
                }
            }
        }).create();
        dialog.setMessage("确认要删除" + bean.name + "下载任务吗？");
        // Because the dialog is cancelable, back or an outside touch dismisses it without either
        // button; the activity reference then stays set until the next dialog replaces it.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 用于注册通知点击对应的广播
     */
    public static DownloadClickReceiver register(Context context) {
        // On API 34 (UPSIDE_DOWN_CAKE) and later, the receiver is registered with
        // RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach it. Earlier versions use
        // the two-argument registerReceiver.
        DownloadClickReceiver click = new DownloadClickReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notification_download_click");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int flag = Context.RECEIVER_NOT_EXPORTED;
            try {
                // The flag is read again by reflection from Context. If that fails, the
                // compile-time constant assigned just above is kept.
                Class<?> contextClass = Class.forName("android.content.Context");
                Field field = contextClass.getDeclaredField("RECEIVER_NOT_EXPORTED");
                flag = field.getInt(null);
            } catch (Exception e) {
            }
            context.registerReceiver(click, intentFilter, flag);
        } else {
            context.registerReceiver(click, intentFilter);
        }
        return click;
    }

    /**
     * Tries a plain delete first. If it returns false or throws, the file is renamed to its
     * absolute path plus the current millisecond count and the renamed file is deleted. A missing
     * file does nothing, and every failure is ignored.
     */
    private static void deleteFile(String path) {
        try {
            File delFile = new File(path);
            if (delFile.exists()) {
                // 优先直接删除
                if (!delFile.delete()) {
                    throw new Exception("delete returned false");
                }
            }
        } catch (Exception e) {
            // 直接删除失败时，先将文件改名，再删除改名后的文件
            File delFile = new File(path);
            try {
                if (delFile.exists()) {
                    File delFileRename = new File(delFile.getAbsolutePath() + System.currentTimeMillis());
                    delFile.renameTo(delFileRename);
                    delFileRename.delete();
                }
            } catch (Exception e1) {
            }
        }
    }
}
