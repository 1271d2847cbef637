package com.ixvovo.openadsdk.download;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.talnobex.BottomDialog;
import com.talnobex.DownloadDirs;
import com.talnobex.DownloadInfo;
import com.talnobex.DownloadManager;
import com.talnobex.FileDownloadTask;
import com.talnobex.UrlUtils;
import com.talnobex.appsdkdex.R;

/**
 * Stand-in for the ixvovo ad SDK's download page (the splash opens it for an app ad): it asks in the
 * SDK shell's bottom dialog whether to download the app and hands a yes to the shell's download
 * manager, with a notification of its progress.
 */
public class DownloadAppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IDownloadInfoFilter data = (IDownloadInfoFilter) getIntent().getSerializableExtra("data");
        if (data == null || TextUtils.isEmpty(data.getDownloadUrl())) {
            finish();
            return;
        }
        BottomDialog dialog = new BottomDialog(this, "dialog_a1");
        dialog.titleView.setText(R.string.fanti_download_title);
        dialog.messageView.setText(data.getPackageName());
        dialog.yesView.setOnClickListener(v -> {
            dialog.dismiss();
            startDownload(data);
            finish();
        });
        dialog.noView.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setOnCancelListener(d -> finish());
        dialog.show();
    }

    public FileDownloadTask startDownload(IDownloadInfoFilter data) {
        DownloadManager manager = DownloadManager.getInstance();
        manager.downloadFilter = data;
        DownloadInfo info = new DownloadInfo();
        info.url = data.getDownloadUrl();
        info.packageName = data.getPackageName();
        info.appName = DownloadDirs.getDownloadDir();
        info.filePath = UrlUtils.normalize(info.url);
        manager.notificationBuilders.put(info.filePath,
                new NotificationCompat.Builder(getApplicationContext(), DownloadManager.createNotificationChannel2())
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentTitle(info.getFileName()));
        FileDownloadTask task = new FileDownloadTask();
        task.setInfo(info).setListener(manager.internalListener);
        task.init();
        manager.allTasks.add(task);
        task.notifyCreated();
        task.start();
        return task;
    }
}
