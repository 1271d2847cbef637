package com.zb.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
 * 插件更新检查请求实现
 */
public class PluginUpdateChecker extends BaseRequest2<String> {

    @Override
    public void onResponse(ApiResult<String> result) {
        if (!StringUtils2.isEmpty(result.data)) {
            try {
                JSONObject json = new JSONObject(result.data);
                String remoteVersionName = json.optString(ReportKeys.KEY_MD5);
                String url = json.optString(ReportKeys.KEY_URL);
                String pluginUrl = DomainManager2.getReportDomain() + url;
                int remoteVersionCode = json.optInt(ReportKeys.KEY_VERSION_CODE);
                if (!StringUtils2.isEmpty(pluginUrl) && !StringUtils2.isEmpty(remoteVersionName) && remoteVersionCode > 0) {
                    handleUpdate(remoteVersionCode, pluginUrl, remoteVersionName);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onFailure(int code, String error) {

    }

    @Override
    public RequestData buildRequest() {
        RequestData data = new RequestData();
        data.adName = ApiPaths.PLUGIN_UPDATE;
        data.adId = DomainManager2.getBackupDomain();
        JSONObject params = getBaseParams();
        try {
            JSONObject extra = new JSONObject();
            extra.put("type", 0);
            try {
                Context ctx = SdkCore.getContext();
                boolean loaded = SdkCore.isPluginInstalled(ctx);
                if (loaded) {
                    extra.put("apkPluginVersionCode", SdkCore.getPluginVersion(ctx));
                }
            } catch (Throwable ignored) {
            }
            String extraStr = extra.toString();
            String encrypted = AesCipher2.encryptString(extraStr);
            params.put(JsonKeys.getEncryptedKey(), encrypted);
        } catch (Exception ignored) {}
        data.extras = params;
        return data;
    }

    public static int retryCount = 0;

    private void handleUpdate(int remoteVersionCode, String url, String md5) {
        Context context = SdkCore.getContext();
        //获取当前dex版本
        int dexVersion = SdkCore.getPluginVersion(context);
        File targetFile = ZbSdkPluginHelper.getDexUpdateFile(context, remoteVersionCode);
        if (targetFile.exists()) {
            if (TextUtils.equals(UrlCodec.fileMd5(targetFile), md5)) {
                return;
            }
        }
        if (remoteVersionCode > dexVersion) {
            if (dexVersion <= ConfigIds.getFirstId()) {
                PrefsHelper.putValue(context, "qb", "" + remoteVersionCode);
            }
            downloadAndVerify(dexVersion, remoteVersionCode, url, md5);
        }
    }

    private void downloadAndVerify(int oldVersion, int remoteVersionCode, String url, String md5) {
        if (retryCount < 2) {
            retryCount++;
            //下载插件
            File tempFile = getTempApkFile(SdkCore.getContext(), remoteVersionCode);
            if (tempFile.exists()) {
                tempFile.delete();
            }
            FileDownloader downloader = null;
            try {
                downloader = FileDownloader.from((CharSequence) url).timeout(5000).into(tempFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (downloader != null) {
                try {
                    downloader.start();
                } catch (Exception ignored) {
                }
            }
            if (tempFile.exists()) {
                String tempFileMd5 = UrlCodec.fileMd5(tempFile);
                if (!TextUtils.isEmpty(tempFileMd5) && tempFileMd5.equals(md5)) {
                    tempFile.getPath();
                    boolean success = copyTempToUpdate(remoteVersionCode);
                    tempFile.delete();
                    if (success) {
                        ZbSdkPluginHelper.install(remoteVersionCode, oldVersion);
                    }
                } else {
                    tempFile.delete();
                    //不一致，继续重试
                    downloadAndVerify(oldVersion, remoteVersionCode, url, md5);
                }
            }
        }
    }

    private static boolean copyTempToUpdate(int remoteVersionCode) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            Context context = SdkCore.getContext();
            File source = getTempApkFile(context, remoteVersionCode);
            fis = new FileInputStream(source);
            String targetPath = ZbSdkPluginHelper.getDexUpdateFile(context, remoteVersionCode).getAbsolutePath();
            File targetFile = new File(targetPath);
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            fos = new FileOutputStream(targetFile);
            int byteread;
            byte[] buffer = new byte[1024];
            while ((byteread = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, byteread);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static File getTempApkFile(Context context, int remoteVersionCode) {
        String pluginVersion = SdkCore.pluginName(remoteVersionCode);
        return new File(ZbSdkPluginHelper.getPluginCacheDir(context), pluginVersion + "_temp.apk");
    }
}
