/*
 * One row of a withdrawal history list that mixes title rows and content rows. The type passed to
 * the constructor (PICTURE_TITLE or PICTURE_CONTENT) decides which kind of row it is. getItemType
 * hands that type to a multi-item list adapter so it can choose the row layout. The remaining
 * fields are values with getters and setters.
 */
package com.sw.swzs.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WithdrawHistoryBean implements MultiItemEntity {

    /**
     * View-type codes for getItemType: 0 for a content row, 1 for a title row.
     */
    public final static int PICTURE_CONTENT = 0,//内容
            PICTURE_TITLE = 1;//标题

    /**
     * Public and not used by any method in this class.
     */
    public int index;
    private int type;
    private long createTime;
    /**
     * amount is a float, while withdrawAmount, monthAmount, commission and showAmount are Strings.
     * This class does no arithmetic or formatting on any of them.
     */
    private float amount;
    private String title;
    private String monthAmount; //月收益
    private String desc;//描述
    private String orderNo; //订单号
    private String withdrawAmount;//金额
    private int status;
    private int withdrawMode; //提现方式

    private String commission;
    private String showAmount;


    public float getAmount() {
        return amount;
    }

    /**
     * This is the only constructor, so every new instance must be given a type. The class has no
     * no-argument constructor.
     */
    public  WithdrawHistoryBean( int type){
        this.type =type;
    }

    public String getCommission() {
        return commission;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getItemType() {
        // Returns type unchanged, with no mapping. Values other than 0 and 1 reach the adapter as
        // they are.
        return type;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public int getWithdrawMode() {
        return withdrawMode;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawMode(int withdrawMode) {
        this.withdrawMode = withdrawMode;
    }
}
