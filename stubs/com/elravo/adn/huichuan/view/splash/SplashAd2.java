package com.elravo.adn.huichuan.view.splash;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.data.AdPayload;

/**
 * Stand-in for the huichuan network's splash ad: its ad and content, and when its load and image load
 * started and ended.
 */
public class SplashAd2 {
    public final HcAd hcAd;
    public final AdPayload payload;
    public long loadStartTime;
    public long imageLoadStartTime;
    public long imageLoadEndTime;

    public SplashAd2(HcAd hcAd, AdPayload payload) {
        this.hcAd = hcAd;
        this.payload = payload;
    }

    public boolean hasVideo() {
        return payload.videoUrl != null && !payload.videoUrl.isEmpty();
    }

    public String getVideoUrl() {
        return payload.videoUrl;
    }

    public String getImageUrl() {
        return payload.imageUrl;
    }

    public void setLoadStartTime(long time) {
        loadStartTime = time;
    }

    public void setImageLoadStartTime(long time) {
        imageLoadStartTime = time;
    }

    public void setImageLoadEndTime(long time) {
        imageLoadEndTime = time;
    }
}
