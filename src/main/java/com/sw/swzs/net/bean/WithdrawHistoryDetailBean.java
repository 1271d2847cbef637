/*
 * Holds the details of a single withdrawal order as getter/setter pairs. The fields cover the
 * account, the applicant's name, identity number, phone and profile fields, the amounts, tax,
 * commission, status, and the apply and pay times.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;

/**
 * The class is Serializable but declares no serialVersionUID, so Java computes one from the class
 * shape. Adding or removing a member changes that value and makes previously serialized copies
 * unreadable.
 */
public class WithdrawHistoryDetailBean implements Serializable {

    private String account; //提现账号
    /**
     * applyTime and payTime are kept as plain text and are never parsed or checked here.
     */
    private String applyTime;//提交时间
    private String avatar;//微信头像
    private String commission;
    private String desc;//描述
    /**
     * Java serialization writes every field, including identity, name and phone, because none of
     * them is marked transient.
     */
    private String identity;//真实身份证号码
    private String name;//真实姓名
    private String nickname;//微信昵称
    private String orderNo; //订单号
    private String payTime;//打款时间
    private String phone;//手机号码
    /**
     * showAmount, showPayAmount, commission and tax are Strings. They come back exactly as set,
     * with no arithmetic or rounding.
     */
    private String showAmount;
    private String showPayAmount;
    /**
     * status is an int, so an instance whose status was never set reports 0.
     */
    private int status; //状态
    private String tax;//税费

    public String getAccount() {
        return account;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCommission() {
        return commission;
    }

    public String getDesc() {
        return desc;
    }

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public String getShowPayAmount() {
        return showPayAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getTax() {
        return tax;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public void setShowPayAmount(String showPayAmount) {
        this.showPayAmount = showPayAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
