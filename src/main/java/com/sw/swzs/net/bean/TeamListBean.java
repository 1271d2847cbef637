/*
 * Wraps a list of TeamAllListDTO rows. Each row describes one team member by nickname, avatar,
 * display name, level, team size and today's reward, and every number except level is kept as a
 * string. Both classes are plain holders, and the outer one is Serializable and stores the list
 * reference exactly as given.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class TeamListBean implements Serializable {

    /**
     * Null until setList is called, so an empty list and a missing one are distinct states.
     */
    private List<TeamAllListDTO> list;

    public List<TeamAllListDTO> getList() {
        return list;
    }

    public void setList(List<TeamAllListDTO> list) {
        this.list = list;
    }

    public static class TeamAllListDTO {

        private String nickname;
        private String todayRewardAmount;
        private String teamNum;
        private String wxUserId;
        /**
         * A boxed Integer, unlike the int level in TeamInfoBean.ParentListDTO, so it can be null
         * and unboxing it would throw.
         */
        private Integer level;
        private String avatar;
        private String showName;

        public String getAvatar() {
            return avatar;
        }

        public Integer getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShowName() {
            return showName;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getTodayRewardAmount() {
            return todayRewardAmount;
        }

        public String getWxUserId() {
            return wxUserId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public void setTodayRewardAmount(String todayRewardAmount) {
            this.todayRewardAmount = todayRewardAmount;
        }

        public void setWxUserId(String wxUserId) {
            this.wxUserId = wxUserId;
        }
    }
}
