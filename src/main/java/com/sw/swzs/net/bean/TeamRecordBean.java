/*
 * Holds one set of reward records: a total kept as a string and a list of ListDTO entries, each
 * with a reward amount, creation time and two user ids. The total is a separate field, so nothing
 * here makes it match the size of the list.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class TeamRecordBean implements Serializable {

    private String total;
    /**
     * Stored by reference as given and null until setList is called.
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

        private String rewardAmount;
        private String createTime;
        /**
         * Each record carries two separate user ids, and the bean does not relate them to each
         * other.
         */
        private String nextWxUserId;
        private String withdrawWxUserId;

        public String getCreateTime() {
            return createTime;
        }

        public String getNextWxUserId() {
            return nextWxUserId;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getWithdrawWxUserId() {
            return withdrawWxUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNextWxUserId(String nextWxUserId) {
            this.nextWxUserId = nextWxUserId;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setWithdrawWxUserId(String withdrawWxUserId) {
            this.withdrawWxUserId = withdrawWxUserId;
        }
    }
}
