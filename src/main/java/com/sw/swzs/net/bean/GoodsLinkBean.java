/*
 * Plain data holder for one goods entry, with every field a public String that callers read and
 * set directly. Prices, sales and rates are kept as text, so any arithmetic needs parsing first.
 * Only toString adds behavior: it joins each field after a label returned by StringFog.decode.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class GoodsLinkBean {
    //商品id
    public String goodsId;
    //素材id
    public String goodsSn;
    //名称
    public String name;
    //销量
    public String sales;
    //原价
    public String originPrice;
    //实际价格
    public String actualPrice;
    //分成比例
    public String purchaseDivideRate;
    //预计收益
    public String estimateCommission;
    //平台类型
    public String platformType;
    //商圈类型
    public String mallType;
    //商圈id
    public String mallId;
    //商圈名称
    public String mallName;
    //商品主图
    public String goodsImage;
    //优惠券抵扣(金额)
    public String couponPrice;

    @Override
    public String toString() {
        // Each value is followed by a single quote, and the last one by "'}". A null field shows
        // as the text "null", because string concatenation does not throw on null.
        return StringFog.decode("", "") + goodsId + "'" +
                StringFog.decode("", "") + goodsSn + "'" +
                StringFog.decode("", "") + name + "'" +
                StringFog.decode("", "") + sales + "'" +
                StringFog.decode("", "") + originPrice + "'" +
                StringFog.decode("", "") + actualPrice + "'" +
                StringFog.decode("", "") + purchaseDivideRate + "'" +
                StringFog.decode("", "") + estimateCommission + "'" +
                StringFog.decode("", "") + platformType + "'" +
                StringFog.decode("", "") + mallType + "'" +
                StringFog.decode("", "") + mallId + "'" +
                StringFog.decode("", "") + mallName + "'" +
                StringFog.decode("", "") + goodsImage + "'" +
                StringFog.decode("", "") + couponPrice + "'}";
    }
}
