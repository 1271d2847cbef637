/*
 * Mutable record of one product: platform and data type, id, link, name, image, sales figures,
 * prices and coupon as text, shop name, a flag field and a float commission estimate.
 * getEcPlatform turns platType into a platform code through a fixed chain of comparisons, and
 * toString builds a labelled dump of most fields. Prices stay strings, so any arithmetic on them
 * needs parsing by the caller.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class GoodsBean {

    /**
     * Only stored and returned; apart from toString, no method here reads it.
     */
    private int parseStatus;
    private String platType;                    //平台
    private String dataType;                    //数据类型
    private String itemId;                      //商品id
    private String itemLink;                    //商品链接
    private String itemName;                    //商品名称
    private String mainPic;                     //商品图片
    private String monthSales;                  //月销量
    private String originalPrice;               //原价
    private String actualPrice;                 //实际支付
    private String couponPrice;                 //优惠券
    private String shopName;                    //商店名称
    private String tmall;                       //天猫标识
    /**
     * The only float field; unlike the text prices it is numeric, and toString leaves it out.
     */
    private float estimateCommission;           //预估佣金
    private String sales;                       //销量

    public String getActualPrice() {
        return actualPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Compares platType against five constants in order and returns the code paired with the first
     * match. If none match, the initial value of type comes back unchanged.
     */
    public String getEcPlatform() {
        // A null platType is replaced in the field itself, so the equals calls below cannot throw.
        // From then on getPlatType returns the replacement rather than null.
        if (platType == null) {
            platType = "";
        }
        // Default result when platType matches none of the five constants.
        String type = "";
        // maps the platform type to its e-commerce platform code
        if (platType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (platType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (platType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (platType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        } else if (platType.equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""))) {
            type = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        }

        // Only one branch can set type, so adding a platform means adding one more else-if with
        // its input and its code.
        return type;
    }

    public float getEstimateCommission() {
        return estimateCommission;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemLink() {
        return itemLink;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getParseStatus() {
        return parseStatus;
    }

    public String getPlatType() {
        return platType;
    }

    /**
     * Kept separately from monthSales; neither getter falls back to the other.
     */
    public String getSales() {
        return sales;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returned as stored text; no method here reads it as a boolean.
     */
    public String getTmall() {
        return tmall;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEstimateCommission(float estimateCommission) {
        this.estimateCommission = estimateCommission;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemLink(String itemLink) {
        this.itemLink = itemLink;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setParseStatus(int parseStatus) {
        this.parseStatus = parseStatus;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTmall(String tmall) {
        this.tmall = tmall;
    }

    @Override
    public String toString() {
        // Each label precedes its field. String fields are wrapped in single quotes and the int
        // parseStatus is not. Null fields print as the word null, and sales and estimateCommission
        // are omitted. The output ends with a closing quote and brace.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + parseStatus
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + platType + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + dataType + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + itemId + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + itemLink + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + itemName + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + mainPic + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + monthSales + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + originalPrice + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + actualPrice + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + couponPrice + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shopName + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + tmall + "'}";
    }
}
