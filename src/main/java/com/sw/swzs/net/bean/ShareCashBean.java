/*
 * Holds one cash-withdrawal option as plain mutable state: each private field is read and written
 * only through its own getter and setter, with no validation, so callers get back exactly what was
 * last set or the Java default (0, 0f, 0L, false or null). toString joins every field into one
 * line of text.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class ShareCashBean {

    /**
     * Kept as a float and separate from showAmount; nothing here keeps the two in step, so setting
     * one leaves the other unchanged.
     */
    private float amount;
    private String desc;
    private int isAssign;
    private int isNeedCheck;
    private String name;
    private String remark;
    private String showAmount;
    private long withdrawId;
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

    public long getWithdrawId() {
        return withdrawId;
    }

    /**
     * The boolean pair is isSelect/setSelect rather than getIsSelect/setIsSelect, so callers must
     * use these two names.
     */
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

    public void setWithdrawId(long withdrawId) {
        this.withdrawId = withdrawId;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order, each after a label from a
        // StringFog.HxMXg6ĀHxMXg6ႉĀ call; the String fields desc, name, remark and showAmount are
        // followed by a quote character, and the text ends with '}'. A null String prints as
        // "null" through Java concatenation.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + amount + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + desc + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isAssign + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isNeedCheck + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + name + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + remark + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + showAmount + '\'' + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + withdrawId + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + isSelect + '}';
    }
}
