/*
 * Describes one recommended activity, with its image, type, forwarding target and position key,
 * together with a list of goods pushed with it. Both classes are plain holders: every field has a
 * getter and setter that pass values straight through, with no defaults, parsing or copying.
 * Prices, commission and coupon amounts are kept as strings, so any arithmetic needs parsing
 * first.
 */
package com.sw.swzs.net.bean;

import java.util.List;

public class RecommendActivityBean {

    private String activityImg;
    /**
     * activityType and forwardFunction are ints that stay 0 when unset; the class attaches no
     * meaning to their values.
     */
    private int activityType;
    private int forwardFunction;
    private String forwardName;
    /**
     * functionKey and functionParam are stored as raw strings, and any structure inside
     * functionParam is left to the code that reads it.
     */
    private String functionKey;
    private String functionParam;
    private String positionKey;
    private List<PushGoodsListVoList> pushGoodsListVoList;

    public String getActivityImg() {
        return activityImg;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getForwardFunction() {
        return forwardFunction;
    }

    public String getForwardName() {
        return forwardName;
    }

    public String getFunctionKey() {
        return functionKey;
    }

    public String getFunctionParam() {
        return functionParam;
    }

    public String getPositionKey() {
        return positionKey;
    }

    /**
     * Returns the stored list as is, which is null when never set, so a caller that iterates it
     * must handle null.
     */
    public List<PushGoodsListVoList> getPushGoodsListVoList() {
        return pushGoodsListVoList;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setForwardFunction(int forwardFunction) {
        this.forwardFunction = forwardFunction;
    }

    public void setForwardName(String forwardName) {
        this.forwardName = forwardName;
    }

    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

    public void setFunctionParam(String functionParam) {
        this.functionParam = functionParam;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setPushGoodsListVoList(List<PushGoodsListVoList> pushGoodsListVoList) {
        this.pushGoodsListVoList = pushGoodsListVoList;
    }

    /**
     * One goods entry in the pushed list; the class name ends in List, but each instance holds a
     * single item's fields.
     */
    public static class PushGoodsListVoList {

        /**
         * actualPrice, commissionFee and couponAmount are strings, so a value like "9.90" keeps
         * its trailing zero. It must be parsed, for example with new BigDecimal, before comparing
         * or adding.
         */
        private String actualPrice;
        private String commissionFee;
        private String couponAmount;
        private int couponStyle;
        private String goodsId;
        private String goodsSign;
        private String goodsTitle;
        /**
         * isRebate is a String here, while MyRightsBean2 stores isRebate as an int, so the two
         * cannot be compared without conversion.
         */
        private String isRebate;
        private String mainPic;
        private int platformType;
        private String searchId;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getCommissionFee() {
            return commissionFee;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public int getCouponStyle() {
            return couponStyle;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsSign() {
            return goodsSign;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getIsRebate() {
            return isRebate;
        }

        public String getMainPic() {
            return mainPic;
        }

        public int getPlatformType() {
            return platformType;
        }

        public String getSearchId() {
            return searchId;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setCommissionFee(String commissionFee) {
            this.commissionFee = commissionFee;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponStyle(int couponStyle) {
            this.couponStyle = couponStyle;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setIsRebate(String isRebate) {
            this.isRebate = isRebate;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }
    }
}
