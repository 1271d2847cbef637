package com.elravo.adn.huichuan.data;

import com.elravo.adn.huichuan.api.HcAd;

/**
 * Stand-in for the huichuan network's ad content (its JSON keys are the field names): texts, image and
 * video, the size it is shown at, and the ad it belongs to.
 */
public class AdPayload {
    public String title;
    public String description;
    public String imageUrl;
    public String videoUrl;
    public int width;
    public int height;
    public transient HcAd hcAd;
    public transient boolean isMockAd;
}
