package com.elravo.sdk.business.ad;

import android.util.SparseArray;

import com.elravo.api.ISdkExTouchAreaService;
import com.elravo.api.ISdkViewTouchService;

/**
 * Stand-in for the Noah SDK's ad product: the ad's values by their numeric keys (1049 is the network's
 * ad id), its slot, and the touch services and native-view settings a network may set.
 */
public class AdProduct {
    private final SparseArray<Object> values = new SparseArray<>();
    private final String slotKey;
    public ISdkViewTouchService viewTouchService;
    public ISdkExTouchAreaService exTouchAreaService;
    public boolean showNativeAdView;
    public int nativeAdViewPosition;
    public String interactType = "";

    public AdProduct(String slotKey) {
        this.slotKey = slotKey;
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getAdId() {
        Object id = values.get(1049);
        return id == null ? "" : String.valueOf(id);
    }

    public String getInteractType() {
        return interactType;
    }

    public ISdkViewTouchService getViewTouchService() {
        return viewTouchService;
    }

    public ISdkExTouchAreaService getExTouchAreaService() {
        return exTouchAreaService;
    }

    public boolean isShowNativeAdView() {
        return showNativeAdView;
    }

    public int getNativeAdViewPosition() {
        return nativeAdViewPosition;
    }
}
