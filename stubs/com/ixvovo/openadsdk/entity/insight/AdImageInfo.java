package com.ixvovo.openadsdk.entity.insight;

/**
 * Stand-in for an image (material or logo) of an ixvovo ad response.
 */
public class AdImageInfo {
    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
