/*
 * Holds a summary for one user id: two BigDecimal totals and a list of entries, each with its own
 * title, content, time, amount and status. Both classes only store values. Every getter returns
 * its field as stored, and every setter overwrites it with no checks. Nothing is derived from the
 * other fields: the totals are not computed from the entries here. A field never set reads as null
 * for objects and 0 for the int.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.math.BigDecimal;
import java.util.List;

public class InviteRecordBean {

    /**
     * The totals are BigDecimal, but each entry's rewardAmount is a double, so summing entries
     * against these totals needs an explicit conversion first.
     */
    private BigDecimal totalWithdrawAmount;
    private int wxUserId;
    private BigDecimal totalRewardAmount;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list also
     * show through getListVoList.
     */
    private List<ListDTO> listVoList;

    public List<ListDTO> getListVoList() {
        return listVoList;
    }

    public BigDecimal getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public BigDecimal getTotalWithdrawAmount() {
        return totalWithdrawAmount;
    }

    public int getWxUserId() {
        return wxUserId;
    }

    public void setListVoList(List<ListDTO> listVoList) {
        this.listVoList = listVoList;
    }

    public void setTotalRewardAmount(BigDecimal totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    public void setTotalWithdrawAmount(BigDecimal totalWithdrawAmount) {
        this.totalWithdrawAmount = totalWithdrawAmount;
    }

    public void setWxUserId(int wxUserId) {
        this.wxUserId = wxUserId;
    }

    @Override
    public String toString() {
        // Joins StringFog-produced labels with the id, both totals and the list. List elements
        // print through ListDTO.toString, and a null total or list prints as the text null.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + wxUserId +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + totalRewardAmount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + totalWithdrawAmount +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + listVoList +
                '}';
    }

    public static class ListDTO {

        /**
         * createTime is held as a String and is never parsed here, so comparing or sorting by time
         * needs conversion by the caller.
         */
        private String createTime;
        private String content;
        private double rewardAmount;
        private int status;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRewardAmount(double rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // Puts a quote after title and content only. createTime is left out of this text
            // entirely.
            return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + title + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + content + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + rewardAmount +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + status +
                    '}';
        }
    }
}
