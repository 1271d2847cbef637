package com.pelravik.adranfengsdk.ad.bean;

import com.pelravik.adranfengsdk.biz.listener.AdViewCallbacks;
import com.pelravik.adranfengsdk.core.data.AdDataItem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the Ranfeng SDK's splash ad data: the materials by key, the one shown now, and
 * whether the ad was clicked or skipped.
 */
public class SplashAdInfo {
    public static class Status {
        public boolean clicked;
        public boolean skipOrClose;

        public boolean isClicked() {
            return clicked;
        }

        public boolean isSkipOrClose() {
            return skipOrClose;
        }
    }

    private final LinkedHashMap<String, AdDataItem> adDataMap = new LinkedHashMap<>();
    private final Status status = new Status();
    private int position;
    private AdViewCallbacks renderListener;

    public void put(String key, AdDataItem item) {
        adDataMap.put(key, item);
    }

    public void setRenderListener(AdViewCallbacks listener) {
        renderListener = listener;
    }

    public LinkedHashMap<String, AdDataItem> getAdDataMap() {
        return adDataMap;
    }

    public List<String> getKeys() {
        return new ArrayList<>(adDataMap.keySet());
    }

    public String getKey() {
        List<String> keys = getKeys();
        return position < keys.size() ? keys.get(position) : null;
    }

    public String getNextKey() {
        List<String> keys = getKeys();
        if (position + 1 < keys.size()) {
            position++;
        }
        return getKey();
    }

    public void resetKeyPosition() {
        position = 0;
    }

    public AdDataItem getAdData() {
        String key = getKey();
        return key != null ? adDataMap.get(key) : null;
    }

    public Status getAdInfoStatus() {
        return status;
    }
}
