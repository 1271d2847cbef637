package com.sw.swzs.net.bean;

/**
 * The community group that the join-community dialog offers: its QR code link and its name.
 */
public class CommunityInfoBean {
    private String url;
    private String nickname;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
