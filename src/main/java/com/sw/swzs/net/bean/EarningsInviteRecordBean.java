/*
 * Serializable page of invite earning records, made of a total string and a list of entries. Each
 * entry holds an apprentice user id, a creation time, a description, and reward and withdraw
 * amounts as Strings.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class EarningsInviteRecordBean implements Serializable {
    /**
     * A String, not the list size, and nothing here ties it to list.size().
     */
    private String total;
    /**
     * Null until setList runs, and getList hands back the stored list itself rather than a copy.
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

    /**
     * Also Serializable, so the records can be serialized along with the outer bean, as long as
     * the List implementation set on it is serializable too.
     */
    public static class ListDTO implements Serializable {
        private String apprenticeWxUserId;
        private String createTime;
        private String desc;
        private String rewardAmount;
        private String withdrawAmount;

        public String getApprenticeWxUserId() {
            return apprenticeWxUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setApprenticeWxUserId(String apprenticeWxUserId) {
            this.apprenticeWxUserId = apprenticeWxUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }
    }
}
