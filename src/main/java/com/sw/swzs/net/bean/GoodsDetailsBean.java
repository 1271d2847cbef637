/*
 * Public-field product detail record whose getters fill gaps lazily. getMaterialId, getSkuId and
 * getItemId copy a fallback field into the empty one and keep it, so later reads return the stored
 * value without rechecking. getShopType maps sourceType to a shop type, and the id getters also
 * depend on sourceType.
 */
package com.sw.swzs.net.bean;

import android.text.TextUtils;

import com.sw.swzs.StringFog;

public class GoodsDetailsBean {
    public String url;
    public String productId;
    public String goodsName;
    public String mainPic;
    public String detailPics;
    public String sales;
    public String originPrice;
    public String couponPrice;
    public String actualPrice;
    public String secondType;
    public String cids;
    public String cidName;
    public String content;
    public String video;
    public String goodsSnSuffix;
    public String commissionRate;
    public String mallId;
    public String goodsId;
    public String skuId;
    public String mallName;
    public String mallType;
    public String imgs;
    public String sourceType;
    public String goodsSign;
    public String couponStyle;
    public String couponEndTime;
    public String activityMaterialId;
    public String returnInvoke;
    public String couponUrl;
    public String funcParam;
    public String orderSceneParam;
    public String latitude;
    public String longitude;
    public String distance;
    public String searchId;
    public String favFlag;
    public String dtkId;
    public String activityName;
    public String preCommission;
    public String ebayCommission;
    public String saleTags;
    public String orderScene;
    public String couponLink;
    public String materialId;
    public String masterialId;
    public String configId;
    public String configName;
    public String configDetailId;
    public String materialUrl;
    public Float estimateCommission;
    /**
     * Starts at 0, so reads give 0 rather than null. estimateCommission has no default and stays
     * null until assigned.
     */
    public Float rebateAmount = 0F;
    public String platformType;

    /**
     * Tries materialId, then masterialId, then materialUrl, and keeps the first non-empty one in
     * materialId; TextUtils.isEmpty treats null and zero length alike. With materialId null,
     * masterialId "" and materialUrl "u", the first step copies "" and the second copies "u". If
     * all three are empty, the materialUrl value is returned.
     */
    public String getMaterialId() {
        if (TextUtils.isEmpty(materialId)) {
            materialId = masterialId;
        }
        if (TextUtils.isEmpty(materialId)) {
            materialId = materialUrl;
        }
        return materialId;
    }

    /**
     * A fixed chain of five comparisons, as in GoodsBean. A null sourceType is rewritten in the
     * field before comparing, and getSkuId and getItemId see that rewrite afterwards.
     */
    public String getShopType() {
        if (sourceType == null) {
            sourceType = "";
        }
        String type = "";
        // maps the source type to its shop type
        if (sourceType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (sourceType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (sourceType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (sourceType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (sourceType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        }
        return type;
    }

    public String getSkuId() {
        // The constant is the receiver, so a null sourceType simply fails the match. goodsId is
        // copied only for that one source type.
        if (TextUtils.isEmpty(skuId) && StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").equals(sourceType)) {
            skuId = goodsId;
        }
        return skuId;
    }

    public String getItemId() {
        // Same rule for itemId, taking goodsSign instead.
        if (TextUtils.isEmpty(itemId) && StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").equals(sourceType)) {
            itemId = goodsSign;
        }
        return itemId;
    }

    public String itemId;
}
