/*
 * Serializable wrapper around a list of reward entries, each holding a gold amount, a user id and
 * a user name as strings.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class HomeRewardListBean implements Serializable {


    /**
     * list stays null until setList is called. getList returns that same list object, so changes
     * made through it show in this bean.
     */
    private List<RewardList> list;

    public List<RewardList> getList() {
        return list;
    }

    public void setList(List<RewardList> list) {
        this.list = list;
    }

    /**
     * RewardList is an inner, non-static class, so each instance holds a reference to an enclosing
     * HomeRewardListBean. It can only be built through one, as outer.new RewardList(), and
     * serializing it also serializes that outer object.
     */
    public class RewardList implements Serializable {

        private String gold;//奖励数量
        private String userId;//用户id
        private String userName;//用户名称

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
