package com.ixvovo.openadsdk.entity.insight;

import java.util.List;

/**
 * Stand-in for one ad of an ixvovo bid: texts, price, materials, links and monitor lists.
 */
public class AdInfo {
    private String title;
    private String subTitle;
    private String pid;
    private String crid;
    private String price;
    private AdLayoutInfo layout;
    private AdVideoInfo video;
    private AdImageInfo image;
    private AdImageInfo logo;
    private String dpLink;
    private String ldpUrl;
    private AdApkInfo apk;
    private AdDspDisplayInfo dspDisplay;
    private List<String> dpMonitorList;
    private List<String> pMonitorList;
    private List<String> cMonitorList;
    private List<String> dStartMonitorList;
    private List<String> dFinishMonitorList;
    private List<String> csmMonitorList;
    private List<String> winMonitorList;
    private List<String> lossMonitorList;
    private List<AdPlayMonitorInfo> playMonitorList;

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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public AdLayoutInfo getLayout() {
        return layout;
    }

    public void setLayout(AdLayoutInfo layout) {
        this.layout = layout;
    }

    public AdVideoInfo getVideo() {
        return video;
    }

    public void setVideo(AdVideoInfo video) {
        this.video = video;
    }

    public AdImageInfo getImage() {
        return image;
    }

    public void setImage(AdImageInfo image) {
        this.image = image;
    }

    public AdImageInfo getLogo() {
        return logo;
    }

    public void setLogo(AdImageInfo logo) {
        this.logo = logo;
    }

    public String getDpLink() {
        return dpLink;
    }

    public void setDpLink(String dpLink) {
        this.dpLink = dpLink;
    }

    public String getLdpUrl() {
        return ldpUrl;
    }

    public void setLdpUrl(String ldpUrl) {
        this.ldpUrl = ldpUrl;
    }

    public AdApkInfo getApk() {
        return apk;
    }

    public void setApk(AdApkInfo apk) {
        this.apk = apk;
    }

    public AdDspDisplayInfo getDspDisplay() {
        return dspDisplay;
    }

    public void setDspDisplay(AdDspDisplayInfo dspDisplay) {
        this.dspDisplay = dspDisplay;
    }

    public List<String> getDpMonitorList() {
        return dpMonitorList;
    }

    public void setDpMonitorList(List<String> dpMonitorList) {
        this.dpMonitorList = dpMonitorList;
    }

    public List<String> getpMonitorList() {
        return pMonitorList;
    }

    public void setpMonitorList(List<String> pMonitorList) {
        this.pMonitorList = pMonitorList;
    }

    public List<String> getcMonitorList() {
        return cMonitorList;
    }

    public void setcMonitorList(List<String> cMonitorList) {
        this.cMonitorList = cMonitorList;
    }

    public List<String> getdStartMonitorList() {
        return dStartMonitorList;
    }

    public void setdStartMonitorList(List<String> dStartMonitorList) {
        this.dStartMonitorList = dStartMonitorList;
    }

    public List<String> getdFinishMonitorList() {
        return dFinishMonitorList;
    }

    public void setdFinishMonitorList(List<String> dFinishMonitorList) {
        this.dFinishMonitorList = dFinishMonitorList;
    }

    public List<String> getCsmMonitorList() {
        return csmMonitorList;
    }

    public void setCsmMonitorList(List<String> csmMonitorList) {
        this.csmMonitorList = csmMonitorList;
    }

    public List<String> getWinMonitorList() {
        return winMonitorList;
    }

    public void setWinMonitorList(List<String> winMonitorList) {
        this.winMonitorList = winMonitorList;
    }

    public List<String> getLossMonitorList() {
        return lossMonitorList;
    }

    public void setLossMonitorList(List<String> lossMonitorList) {
        this.lossMonitorList = lossMonitorList;
    }

    public List<AdPlayMonitorInfo> getPlayMonitorList() {
        return playMonitorList;
    }

    public void setPlayMonitorList(List<AdPlayMonitorInfo> playMonitorList) {
        this.playMonitorList = playMonitorList;
    }
}
