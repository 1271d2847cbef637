/*
 * Base class for ad sources whose built products may take a click type from a rule.
 * buildProductWithExtras fills an AdProduct, then runs applyClickTypeRule. That step passes only
 * if the subclass enables rules, the slot's rule switch is on, and the rule helper returns
 * parameters. Exactly one hook then fires on the product, onRuleApplied or onProductCreated,
 * before the product is wrapped in a RuleAwareAdAdapter. That adapter becomes the current one and
 * is also added to the adapter list.
 */
package com.elravo.sdk.business.adn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.adapter.RuleAwareAdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.ruleengine.ClickTypeRuleHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * 规则感知广告源抽象基类，继承自 AdnBase。
 *
 * <p>该类提供了统一的构建业务产品的方法，每个构建方法都会调用
 * {@link #applyClickTypeRule(AdProduct)} 来检查和应用点击类型规则。
 */
public abstract class RuleAwareAdnBase<T> extends AdnBase<T> {

    /**
     * 展示广告
     */
    public abstract void show();

    /**
     * 销毁广告
     */
    public abstract void destroy();

    /**
     * 构建广告源业务产品的方法
     *
     * @param adId 广告平台广告 id
     * @param ecpm 广告 ecpm
     * @param priceFloor 广告源的底价
     * @param originData 广告原始信息
     * @return 业务产品
     */
    public AdProduct buildProduct(String adId, double ecpm, double priceFloor,
                                  @Nullable JSONObject originData) {
        return buildProductWithExtras(adId, ecpm, priceFloor, originData, null);
    }

    /**
     * Subclass hook for extra inputs to the rule lookup. The default null is passed straight to
     * the helper.
     */
    @Nullable
    public JSONObject getRuleParams() {
        return null;
    }

    public AdProduct buildProductWithExtras(String adId, double ecpm, double priceFloor,
                                            @Nullable JSONObject originData, @Nullable JSONObject extraParams) {
        AdProduct product = createBaseAdnProduct();
        product.put(1049, adId);
        product.put(105, ecpm);
        product.put(1060, priceFloor);
        product.put(1010, 11);
        if (originData != null) {
            product.put(1021, originData.toString());
        }
        if (extraParams != null) {
            product.put(1103, extraParams);
        }

        // onProductCreated runs only when no rule was applied, so a product never gets both hooks.
        // Both run before the adapter wraps the product.
        if (!applyClickTypeRule(product)) {
            onProductCreated(product);
        }
        adapter = new RuleAwareAdAdapter(product, this, slot_);
        adapters_.add(adapter);
        return product;
    }

    /**
     * Defaults to false, so the rule path stays off unless a subclass overrides this.
     */
    public boolean isRuleEnabled() {
        return false;
    }

    /**
     * Returns true only after onRuleApplied has run. Every earlier exit returns false, which lets
     * the caller fall back to onProductCreated.
     */
    private boolean applyClickTypeRule(@NonNull AdProduct product) {
        if (!isRuleEnabled()) {
            return false;
        }

        RunLog.d("Noah-RuleEngine", "need get click type from rule, slot: " + slot_.getSlotKey() + " ,adn_id: " + adnInfo.getAdnId());

        if (!ClickTypeRuleHelper.isClickTypeRuleEnabled(slot_)) {
            RunLog.d("Noah-HC", "userule = false ，check interstitial_click_type_rule_enable");
            RunLog.d("Noah-RuleEngine", "get click type from rule is disable, do nothing, slot: " + slot_.getSlotKey() + " ,adn_id: " + adnInfo.getAdnId());
            return false;
        }

        RunLog.d("Noah-HC", "userule = true");
        RunLog.d("Noah-RuleEngine", "get click type from rule switch is enable, slot: " + slot_.getSlotKey() + " ,adn_id: " + adnInfo.getAdnId());

        JSONObject ruleParams = getRuleParams();
        // A null map means no rule matched. The product is then treated as if rules were disabled.
        Map<String, Object> ruleParamsMap = ClickTypeRuleHelper.getClickTypeRuleParams(slot_, adnInfo, ruleParams);
        if (ruleParamsMap != null) {
            onRuleApplied(product, ruleParamsMap);
            return true;
        }
        return false;
    }

    public void onRuleApplied(@NonNull AdProduct product, @NonNull Map<String, Object> ruleParamsMap) {
        //子类实现
    }

    public void onProductCreated(@NonNull AdProduct product) {
        //子类实现
    }

    public RuleAwareAdnBase(PlacementConfig slot, AdEngine2 engine) {
        super(slot, engine);
    }

    @Override
    public void setAdCallback(AdnCallbacks.AdCallback<T> callback) {
        // Nothing to do
    }
}
