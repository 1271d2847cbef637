/*
 * Base class for banner ad sources. It shows no view of its own and counts as ready once
 * buildProduct has created an adapter. buildProduct fills an AdProduct with id, price and size
 * data, wraps it in a BannerAdAdapter, and stores the adapter both as the current one and in the
 * adapter list. The static helpers turn a placement's banner size type into a width and height for
 * that call.
 */
package com.elravo.sdk.business.adn;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.adapter.BannerAdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

import org.json.JSONObject;

/**
 * Banner 广告平台基础抽象类，封装了 Banner 广告的产品构建逻辑以及不同尺寸的宽度和高度配置。
 */
public abstract class BannerAdnBase<T> extends AdnBase<T> implements AdnListener {

    @Override
    @Nullable
    public View getAdView() {
        return null;
    }

    @Override
    public void onPreShow() {

    }

    @Override
    public void setAdCallback(AdnCallbacks.AdCallback<T> callback) {
        // Nothing to do
    }

    /**
     * False until buildProduct has run at least once.
     */
    @Override
    public boolean isReadyForShowImpl() {
        return adapter != null;
    }

    /**
     * Size type 2 gives 300, and 3 or 4 give 320. Any other type gives -1.
     */
    public static int getWidthBySize(@NonNull PlacementConfig slot) {
        if (slot.getBannerSizeType() == 2) {
            return 300;
        } else if (slot.getBannerSizeType() == 3) {
            return 320;
        } else if (slot.getBannerSizeType() == 4) {
            return 320;
        }

        return -1;
    }


    /**
     * Height for the same size types: 2 gives 250, 3 gives 50 and 4 gives 100, so type 3 means
     * 320×50. Any other type gives -1.
     */
    public static int getHeightBySize(@NonNull PlacementConfig slot) {
        if (slot.getBannerSizeType() == 2) {
            return 250;
        } else if (slot.getBannerSizeType() == 3) {
            return 50;
        } else if (slot.getBannerSizeType() == 4) {
            return 100;
        }

        return -1;
    }

    public BannerAdnBase(@NonNull PlacementConfig slot, @NonNull AdEngine2 engine) {
        super(slot, engine);
    }

    /**
     * Each call makes a new adapter that replaces the current one and is also appended to the
     * list. The origin JSON is stored as a string, while the extra config is stored as the object.
     */
    @NonNull
    public AdProduct buildProduct(String sdkAdId, double ecpm, double priceFloor,
                                  int width, int height,
                                  JSONObject originJsonData, @Nullable JSONObject extraConfigJson) {
        AdProduct product = createBaseAdnProduct();
        product.put(1049, sdkAdId);
        product.put(105, ecpm);
        product.put(1060, priceFloor);
        product.put(1010, 8);
        product.put(1016, width);
        product.put(1017, height);
        if (originJsonData != null) {
            product.put(1021, originJsonData.toString());
        }

        if (extraConfigJson != null) {
            product.put(1103, extraConfigJson);
        }

        adapter = new BannerAdAdapter(product, this, slot_);
        adapters_.add(adapter);
        return product;
    }

}
