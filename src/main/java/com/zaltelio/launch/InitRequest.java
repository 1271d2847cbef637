package com.zaltelio.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import com.zaltelio.core.api.UMNAdConfig;
import com.zaltelio.utils.BaseUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The init request: the app and device (AppInfo2) posted as protobuf to the configured address.
 */
public class InitRequest extends LaunchStrategy {
    public final UMNAdConfig config;

    public InitRequest(UMNAdConfig config) {
        this.config = config;
    }

    public AppInfo2 appInfo() {
        Context context = BaseUtils.getContext();
        AppInfo2 info = new AppInfo2();
        info.appName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.appVersion = packageInfo.versionName != null ? packageInfo.versionName : "";
        } catch (Exception ignored) {
        }
        info.platform = 1;
        info.osVersion = Build.VERSION.RELEASE;
        info.model = Build.MODEL;
        info.brand = Build.BRAND;
        return info;
    }

    @Override
    public NetResponse send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(config.initUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            connection.setRequestProperty("appId", config.appId);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(ProtoMessage.toByteArray(appInfo()));
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new NetResponse(code, body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
