package com.elravo.sdk.business.adn.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.AdnBase;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Noah SDK's adapter of a native ad (its network is not rebuilt): the product, its
 * engine task and expiry, the views a network may add (none here), and the touches, clicks and ad
 * events the decorator reports, kept in order.
 */
public class NativeAdAdapter extends AdAdapter {
    public final AdEngine2 adTask;
    public final long expireTime;
    public final List<String> events = new ArrayList<>();
    public long lastTouchDownTime;

    public NativeAdAdapter(AdProduct product, AdnBase<?> adn, PlacementConfig placement, AdEngine2 adTask, long expireTime) {
        super(product, adn, placement);
        this.adTask = adTask;
        this.expireTime = expireTime;
    }

    public AdProduct getAdnProduct() {
        return product;
    }

    public AdEngine2 getAdTask() {
        return adTask;
    }

    public PlacementConfig getAdnInfo() {
        return placement;
    }

    public String getSessionId() {
        return adTask.getSessionId();
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expireTime;
    }

    public View getCornerView() {
        return null;
    }

    public ViewGroup getCustomViewContainer() {
        return null;
    }

    public View getSlideView() {
        return null;
    }

    public void calculateFriendlyObstructions(ViewGroup container) {
    }

    public void onTouchDown() {
        events.add("down");
    }

    public void onTouchUp() {
        events.add("up");
    }

    public void notifyClick(int clickTag, int clickType) {
        events.add("click " + clickTag + " " + clickType);
    }

    public void onAdEvent(int event, Object data) {
        events.add("event " + event);
    }
}
