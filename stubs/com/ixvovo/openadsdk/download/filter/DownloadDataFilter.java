package com.ixvovo.openadsdk.download.filter;

import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.download.IDownloadInfoFilter;
import com.ixvovo.openadsdk.entity.insight.AdApkInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ixvovo ad SDK's download data: an ad's app and its download monitor URLs, handed to
 * the download page.
 */
public class DownloadDataFilter implements IDownloadInfoFilter, Serializable {
    private final String packageName;
    private final String downloadUrl;
    private final ArrayList<String> startList = new ArrayList<>();
    private final ArrayList<String> finishedList = new ArrayList<>();

    public DownloadDataFilter(UnifyAdInfo adInfo, AdApkInfo apkInfo) {
        this.packageName = apkInfo.getPackageName();
        this.downloadUrl = apkInfo.getDownloadUrl();
        if (adInfo.getDownloadStartMonitorList() != null) {
            startList.addAll(adInfo.getDownloadStartMonitorList());
        }
        if (adInfo.getDownloadFinishMonitorList() != null) {
            finishedList.addAll(adInfo.getDownloadFinishMonitorList());
        }
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public List<String> getDownloadStartList() {
        return startList;
    }

    @Override
    public List<String> getDownloadFinishedList() {
        return finishedList;
    }
}
