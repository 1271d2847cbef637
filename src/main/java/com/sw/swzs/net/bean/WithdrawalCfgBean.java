/*
 * Describes the withdrawal options: a list of WithdrawalListBean choices plus rule text, a scheme
 * id, a tax point and a bind flag. Each choice carries an amount, labels, two int flags and an
 * isSelect flag that can be toggled in place. Because getList returns the stored list, toggling a
 * choice changes this configuration directly. Both classes are Serializable and have
 * field-by-field toString output.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;
import java.util.List;

public class WithdrawalCfgBean implements Serializable {

    /**
     * list is null until setList is called. getList returns this same reference, so changes made
     * through it, such as setSelect on an entry, show up in this object.
     */
    private List<WithdrawalListBean> list;
    private String rule;
    private String schemeId;
    /**
     * taxPoint is a float here, while WithdrawalApplyBean uses a Double taxPoints. An unset value
     * therefore reads as 0.0 here rather than null.
     */
    private float taxPoint;
    /**
     * wxBind is an int flag that reads 0 when unset.
     */
    private int wxBind;

    public List<WithdrawalListBean> getList() {
        return list;
    }

    public String getRule() {
        return rule;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public float getTaxPoint() {
        return taxPoint;
    }

    public int getWxBind() {
        return wxBind;
    }

    public void setList(List<WithdrawalListBean> list) {
        this.list = list;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setTaxPoint(float taxPoint) {
        this.taxPoint = taxPoint;
    }

    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    @Override
    public String toString() {
        // list prints through the List's toString, which calls each element's toString override
        // below. A null list prints as null.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + list +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + rule + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + schemeId + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + wxBind +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + taxPoint +
                '}';
    }

    /**
     * A static nested class, so entries need no outer instance. It must be Serializable because
     * serializing the outer object also writes every element of list.
     */
    public static class WithdrawalListBean implements Serializable{

        private float amount;
        private String desc;
        private int isAssign;
        private int isNeedCheck;
        private String name;
        private String remark;
        private String showAmount;
        private int withdrawId;
        /**
         * isSelect defaults to false. isSelect() and setSelect together expose it as a boolean
         * property named select.
         */
        private boolean isSelect;

        public float getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsAssign() {
            return isAssign;
        }

        public int getIsNeedCheck() {
            return isNeedCheck;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public int getWithdrawId() {
            return withdrawId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIsAssign(int isAssign) {
            this.isAssign = isAssign;
        }

        public void setIsNeedCheck(int isNeedCheck) {
            this.isNeedCheck = isNeedCheck;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public void setWithdrawId(int withdrawId) {
            this.withdrawId = withdrawId;
        }

        @Override
        public String toString() {
            // Covers all nine fields and puts a quote after each of the four String values.
            return  StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + amount +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + desc + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isAssign +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isNeedCheck +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + name + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + remark + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + showAmount + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + withdrawId +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isSelect +
                    '}';
        }
    }
}
