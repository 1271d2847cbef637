package com.ixvovo.openadsdk.common;

import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.entity.insight.AdApkInfo;
import com.ixvovo.openadsdk.entity.insight.AdDspDisplayInfo;
import com.ixvovo.openadsdk.entity.insight.AdInteractInfo;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ixvovo ad SDK's ad record: what a parsed response fills in and the templates read.
 */
public class UnifyAdInfo implements INativeAd {
    private String title;
    private String subTitle;
    private int splashShowTime;
    private AdInteractInfo adInteractInfo;
    private VideoInfo videoInfo;
    private ImageInfo imageInfo;
    private String logoUrl;
    private String dpUrl;
    private String ldpUrl;
    private AdApkInfo adApkInfo;
    private AdDspDisplayInfo adDspDisplayInfo;
    private List<String> dpMonitorList;
    private List<String> impMonitorList;
    private List<String> clickMonitorList;
    private List<String> downloadStartMonitorList;
    private List<String> downloadFinishMonitorList;
    private List<String> csmMonitorList;
    private List<String> winMonitorList;
    private List<String> lossMonitorList;
    private List<IMonitorInfo> playingMonitorList;
    private Map<String, Object> extraInfo;
    private boolean exposed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getSplashShowTime() {
        return splashShowTime;
    }

    public void setSplashShowTime(int splashShowTime) {
        this.splashShowTime = splashShowTime;
    }

    public AdInteractInfo getAdInteractInfo() {
        return adInteractInfo;
    }

    public void setAdInteractInfo(AdInteractInfo adInteractInfo) {
        this.adInteractInfo = adInteractInfo;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDpUrl() {
        return dpUrl;
    }

    public void setDpUrl(String dpUrl) {
        this.dpUrl = dpUrl;
    }

    public String getLdpUrl() {
        return ldpUrl;
    }

    public void setLdpUrl(String ldpUrl) {
        this.ldpUrl = ldpUrl;
    }

    public AdApkInfo getAdApkInfo() {
        return adApkInfo;
    }

    public void setAdApkInfo(AdApkInfo adApkInfo) {
        this.adApkInfo = adApkInfo;
    }

    public AdDspDisplayInfo getAdDspDisplayInfo() {
        return adDspDisplayInfo;
    }

    public void setAdDspDisplayInfo(AdDspDisplayInfo adDspDisplayInfo) {
        this.adDspDisplayInfo = adDspDisplayInfo;
    }

    public List<String> getDpMonitorList() {
        return dpMonitorList;
    }

    public void setDpMonitorList(List<String> list) {
        this.dpMonitorList = list;
    }

    public List<String> getImpMonitorList() {
        return impMonitorList;
    }

    public void setImpMonitorList(List<String> list) {
        this.impMonitorList = list;
    }

    public List<String> getClickMonitorList() {
        return clickMonitorList;
    }

    public void setClickMonitorList(List<String> list) {
        this.clickMonitorList = list;
    }

    public List<String> getDownloadStartMonitorList() {
        return downloadStartMonitorList;
    }

    public void setDownloadStartMonitorList(List<String> list) {
        this.downloadStartMonitorList = list;
    }

    public List<String> getDownloadFinishMonitorList() {
        return downloadFinishMonitorList;
    }

    public void setDownloadFinishMonitorList(List<String> list) {
        this.downloadFinishMonitorList = list;
    }

    public List<String> getCsmMonitorList() {
        return csmMonitorList;
    }

    public void setCsmMonitorList(List<String> list) {
        this.csmMonitorList = list;
    }

    public List<String> getWinMonitorList() {
        return winMonitorList;
    }

    public void setWinMonitorList(List<String> list) {
        this.winMonitorList = list;
    }

    public List<String> getLossMonitorList() {
        return lossMonitorList;
    }

    public void setLossMonitorList(List<String> list) {
        this.lossMonitorList = list;
    }

    public List<IMonitorInfo> getPlayingMonitorList() {
        return playingMonitorList;
    }

    public void setPlayingMonitorList(List<? extends IMonitorInfo> list) {
        this.playingMonitorList = new java.util.ArrayList<>(list);
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean hasExposed() {
        return exposed;
    }

    public void setHasExposed(boolean exposed) {
        this.exposed = exposed;
    }
}
