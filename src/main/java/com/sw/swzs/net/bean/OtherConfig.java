/*
 * Groups configuration values into six nested sections, ad, alipay, base, qq, umeng and wechat,
 * each a small class of identifiers and keys behind getters and setters. The outer class and every
 * nested class implement Serializable, so the whole tree can be written with Java serialization as
 * one object graph. Only BaseDTO changes values: its admin_domain_h5 setter drops one trailing
 * '/', and its getter drops the last character when the value ends with a fixed suffix.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from the
 * class shape. Adding or removing a field therefore makes older serialized copies unreadable.
 */
public class OtherConfig implements Serializable {

    private AdDTO ad;
    private AlipayDTO alipay;
    private BaseDTO base;
    private QqDTO qq;
    private UmengDTO umeng;
    private WechatDTO wechat;

    public AdDTO getAd() {
        return ad;
    }

    public AlipayDTO getAlipay() {
        return alipay;
    }

    /**
     * The accessor pair is named BaseDTO while the field is base. Code that maps by getters and
     * setters sees a property called baseDTO, and code that maps by field names sees base.
     */
    public BaseDTO getBaseDTO() {
        return base;
    }

    public QqDTO getQq() {
        return qq;
    }

    public UmengDTO getUmeng() {
        return umeng;
    }

    public WechatDTO getWechat() {
        return wechat;
    }

    public void setAd(AdDTO ad) {
        this.ad = ad;
    }

    public void setAlipay(AlipayDTO alipay) {
        this.alipay = alipay;
    }

    public void setBaseDTO(BaseDTO baseDTO) {
        this.base = baseDTO;
    }

    public void setQq(QqDTO qq) {
        this.qq = qq;
    }

    public void setUmeng(UmengDTO umeng) {
        this.umeng = umeng;
    }

    public void setWechat(WechatDTO wechat) {
        this.wechat = wechat;
    }

    /**
     * Ad identifiers are kept as strings, except shortVideoId and videoContentId, which are long
     * and read as 0 when never set.
     */
    public static class AdDTO implements Serializable{

        private String appid;
        private String appkey;
        private String bannerID;
        private String drawId;
        private String feedDialogID;
        private String feedID;
        private String fullID;
        private String interstitialID;
        private String rewardID;
        private long shortVideoId;
        private String splashID;
        private String splashIdPangle;
        private String videoAppId;
        private long videoContentId;

        public String getAppid() {
            return appid;
        }

        public String getAppkey() {
            return appkey;
        }

        public String getBannerID() {
            return bannerID;
        }

        public String getDrawId() {
            return drawId;
        }

        public String getFeedDialogID() {
            return feedDialogID;
        }

        public String getFeedID() {
            return feedID;
        }

        public String getFullID() {
            return fullID;
        }

        public String getInterstitialID() {
            return interstitialID;
        }

        public String getRewardID() {
            return rewardID;
        }

        public long getShortVideoId() {
            return shortVideoId;
        }

        public String getSplashID() {
            return splashID;
        }

        public String getSplashIdPangle() {
            return splashIdPangle;
        }

        public String getVideoAppId() {
            return videoAppId;
        }

        public long getVideoContentId() {
            return videoContentId;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setBannerID(String bannerID) {
            this.bannerID = bannerID;
        }

        public void setDrawId(String drawId) {
            this.drawId = drawId;
        }

        public void setFeedDialogID(String feedDialogID) {
            this.feedDialogID = feedDialogID;
        }

        public void setFeedID(String feedID) {
            this.feedID = feedID;
        }

        public void setFullID(String fullID) {
            this.fullID = fullID;
        }

        public void setInterstitialID(String interstitialID) {
            this.interstitialID = interstitialID;
        }

        public void setRewardID(String rewardID) {
            this.rewardID = rewardID;
        }

        public void setShortVideoId(long shortVideoId) {
            this.shortVideoId = shortVideoId;
        }

        public void setSplashID(String splashID) {
            this.splashID = splashID;
        }

        public void setSplashIdPangle(String splashIdPangle) {
            this.splashIdPangle = splashIdPangle;
        }

        public void setVideoAppId(String videoAppId) {
            this.videoAppId = videoAppId;
        }

        public void setVideoContentId(long videoContentId) {
            this.videoContentId = videoContentId;
        }
    }

    /**
     * The mChannel accessors keep the field's lowercase m, so they are named getmChannel and
     * setmChannel, and code that looks them up by name must use that spelling.
     */
    public static class UmengDTO implements Serializable{

        private String appId;
        private String appSecret;
        private String mChannel;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getmChannel() {
            return mChannel;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public void setmChannel(String mChannel) {
            this.mChannel = mChannel;
        }
    }

    /**
     * Same two-field shape as QqDTO, but the two are separate classes, so a value of one cannot be
     * assigned where the other is expected.
     */
    public static class WechatDTO implements Serializable{

        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }

    public static class QqDTO implements Serializable{

        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }

    public static class AlipayDTO implements Serializable{

        private String appId;
        private String pid;

        public String getAppId() {
            return appId;
        }

        public String getPid() {
            return pid;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }

    /**
     * This is the only nested class whose accessors alter data; the other three fields pass
     * through untouched.
     */
    public static class BaseDTO implements Serializable{

        private String admin_domain_h5;
        private String api_domain;
        private String api_height_domain;
        private String szlm_api_key;

        /**
         * Checks the stored value against a suffix produced by StringFog.decrypt. On a match it
         * cuts off the final character and writes the shorter string back into the field. The
         * check runs on every call, so a value that still ends with the suffix after one cut loses
         * another character on the next call.
         */
        public String getAdmin_domain_h5() {
            if (admin_domain_h5.endsWith(StringFog.decrypt("Aw==\n", "LP+1VS39YXY=\n"))){
                admin_domain_h5 = admin_domain_h5.substring(0, admin_domain_h5.length() - 1);
            }
            return admin_domain_h5;
        }

        public String getApi_domain() {
            return api_domain;
        }

        public String getApi_height_domain() {
            return api_height_domain;
        }

        public String getSzlm_api_key() {
            return szlm_api_key;
        }

        /**
         * Stores the argument first, then, if it is non-empty and ends in '/', stores it again
         * without that last character. For example, "a/b/" is kept as "a/b", while "a//" becomes
         * "a/" because only one slash is removed per call.
         */
        public void setAdmin_domain_h5(String admin_domain_h5) {
            this.admin_domain_h5 = admin_domain_h5;
            // The isEmpty test comes first so that charAt(length()-1) is never called with index
            // -1. An empty string is stored as it is.
            if (!admin_domain_h5.isEmpty() && admin_domain_h5.charAt(admin_domain_h5.length()-1) == '/') {
                admin_domain_h5 = admin_domain_h5.substring(0, admin_domain_h5.length() - 1);
                this.admin_domain_h5 = admin_domain_h5;
            }

        }

        public void setApi_domain(String api_domain) {
            this.api_domain = api_domain;
        }

        public void setApi_height_domain(String api_height_domain) {
            this.api_height_domain = api_height_domain;
        }

        public void setSzlm_api_key(String szlm_api_key) {
            this.szlm_api_key = szlm_api_key;
        }
    }
}
