package com.alliance.ssp.ad.api;

/** Stand-in for the alliance (YT) ad SDK: what a load asks for. */
public class SAAllianceAdParams {
    private String posId;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setImageAcceptedWidth(int width) {
        this.imageAcceptedWidth = width;
    }

    public void setImageAcceptedHeight(int height) {
        this.imageAcceptedHeight = height;
    }
}
