package com.sw.swzs.net.bean;

/**
 * A payout account (Alipay or bank card) and the state of its check.
 */
public class BankInfo {
    private String name;
    private String identity;
    private String phone;
    private String account;
    private String alipayCheckStatus;
    private String bankCardCheckStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAlipayCheckStatus() {
        return alipayCheckStatus;
    }

    public void setAlipayCheckStatus(String alipayCheckStatus) {
        this.alipayCheckStatus = alipayCheckStatus;
    }

    public String getBankCardCheckStatus() {
        return bankCardCheckStatus;
    }

    public void setBankCardCheckStatus(String bankCardCheckStatus) {
        this.bankCardCheckStatus = bankCardCheckStatus;
    }
}
