/*
 * One page of income results: a float total, a list of ListDTO entries and a hasNextPage flag that
 * tells whether a further page exists. ListDTO carries the same fields as IncomeBean. toString
 * prints the total and the list, and each entry's text comes from ListDTO.toString.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.List;

public class IncomeTotalBean {

    private float total;
    private List<ListDTO> list;
    /**
     * hasNextPage defaults to false, so a bean where it was never set reports no further page.
     */
    private boolean hasNextPage;


    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    @Override
    public String toString() {
        // hasNextPage is not printed. The list prints through List.toString as "[a, b]" built from
        // each element, or as "null" when unset.
        return StringFog.decode("", "") + total +
                StringFog.decode("", "") + list + "}";
    }

    /**
     * Static nested class, so entries are created without an enclosing IncomeTotalBean, unlike
     * HomeRewardListBean.RewardList.
     */
    public static class ListDTO {

        private int fundType;
        private int currencyType;
        private float amount;
        private String showAmount;
        private String title;
        private String desc;
        private long createTime;
        /**
         * userTotalAmount is stored and exposed by its getter but left out of toString.
         */
        private String userTotalAmount;

        public int getFundType() {
            return fundType;
        }

        public void setFundType(int fundType) {
            this.fundType = fundType;
        }

        public int getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(int currencyType) {
            this.currencyType = currencyType;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserTotalAmount() {
            return userTotalAmount;
        }

        public void setUserTotalAmount(String userTotalAmount) {
            this.userTotalAmount = userTotalAmount;
        }

        @Override
        public String toString() {
            // Same layout as IncomeBean.toString without the userTotalAmount part; the text ends
            // with "}" after createTime.
            return StringFog.decode("", "") + fundType +
                    StringFog.decode("", "") + currencyType +
                    StringFog.decode("", "") + amount +
                    StringFog.decode("", "") + showAmount + "'" +
                    StringFog.decode("", "") + title + "'" +
                    StringFog.decode("", "") + desc + "'" +
                    StringFog.decode("", "") + createTime + "}";
        }
    }
}
