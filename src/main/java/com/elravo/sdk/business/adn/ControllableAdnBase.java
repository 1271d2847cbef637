package com.elravo.sdk.business.adn;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.adapter.ControllableAdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

import org.json.JSONObject;

/**
 * 可控广告源抽象基类，继承自 AdnBase。提供 show/pause/resume/destroy 控制方法，
 * 以及构建业务产品的方法，每个构建方法都会相应地构建出一个 {@link ControllableAdAdapter}，
 * 并将其放入 adapter 列表中。
 */
public abstract class ControllableAdnBase<T> extends AdnBase<T> {

    /**
     * 展示广告
     */
    public abstract void show();

    /**
     * 暂停广告
     */
    public abstract void pause();

    /**
     * 恢复广告
     */
    public abstract void resume();

    /**
     * 销毁广告
     */
    public abstract void destroy();

    /**
     * 构建广告源业务产品的方法
     *
     * @param adnAdId 广告平台广告 id
     * @param ecpm 广告 ecpm
     * @param priceFloor 广告源的底价
     * @param originData 广告原始信息
     * @return 业务产品
     */
    public AdProduct buildProduct(String adnAdId, double ecpm, double priceFloor,
                                  @Nullable JSONObject originData) {
        // With null extras, key 1103 is never set.
        return buildProductWithExtras(adnAdId, ecpm, priceFloor, originData, null);
    }

    /**
     * 构建广告源业务产品的方法（支持扩展参数）
     *
     * @param adnAdId 广告平台广告 id
     * @param ecpm 广告 ecpm
     * @param priceFloor 广告源的底价
     * @param originData 广告原始信息
     * @param extraParams 扩展参数
     * @return 业务产品
     */
    public AdProduct buildProductWithExtras(String adnAdId, double ecpm, double priceFloor,
                                            @Nullable JSONObject originData, @Nullable JSONObject extraParams) {
        AdProduct product = createBaseAdnProduct();
        product.put(1049, adnAdId);
        product.put(105, ecpm);
        product.put(1060, priceFloor);
        // Key 1010 is 10 for controllable products, unlike 8 for banner and 11 for rule-aware
        // products.
        product.put(1010, 10);
        if (originData != null) {
            product.put(1021, originData.toString());
        }
        if (extraParams != null) {
            product.put(1103, extraParams);
        }
        // Each build replaces adapter and appends the new one to adapters_, so earlier adapters
        // are kept.
        adapter = new ControllableAdAdapter(product, this, slot_);
        adapters_.add(adapter);
        return product;
    }

    public ControllableAdnBase(PlacementConfig slot_, AdEngine2 engine) {
        super(slot_, engine);
    }

    @Override
    public void setAdCallback(AdnCallbacks.AdCallback<T> callback) {
        // Nothing to do
    }
}
