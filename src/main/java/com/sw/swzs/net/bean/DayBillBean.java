/*
 * Carries a bill summary made of an overall total string and a list of per-date rows, each
 * splitting its own total into invite, reward and subsidy amounts. All amounts are Strings, so any
 * sum or comparison needs parsing by the caller, and nothing here checks that a row's parts add up
 * to its total.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class DayBillBean implements Serializable {
    private String total;
    /**
     * Null until setList is called, and getList returns the stored list itself, so changes a
     * caller makes to it show up in this bean.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ListDTO {
        private String createDate;
        private String inviteAmount;
        private String rewardAmount;
        private String subsidyAmount;
        private String total;

        public String getCreateDate() {
            return createDate;
        }

        public String getInviteAmount() {
            return inviteAmount;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }

        public String getTotal() {
            return total;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setInviteAmount(String inviteAmount) {
            this.inviteAmount = inviteAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setSubsidyAmount(String subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
