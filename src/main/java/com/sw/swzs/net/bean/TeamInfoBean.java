/*
 * Holds a team summary of three counts kept as strings and a list of ParentListDTO entries. Each
 * entry describes one user by id, avatar, level number, nickname and level name. Both types are
 * plain holders whose setters store the given values or list reference unchanged.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class TeamInfoBean implements Serializable {

    /**
     * The counts are strings, so comparing or summing them needs parsing first.
     */
    private String todayDirectNum;
    private String directNum;
    /**
     * The list reference is kept as passed and stays null until set, so iterating it without a
     * null check throws.
     */
    private List<ParentListDTO> parentList;
    private String totalSpreadNum;

    public String getDirectNum() {
        return directNum;
    }

    public List<ParentListDTO> getParentList() {
        return parentList;
    }

    public String getTodayDirectNum() {
        return todayDirectNum;
    }

    public String getTotalSpreadNum() {
        return totalSpreadNum;
    }

    public void setDirectNum(String directNum) {
        this.directNum = directNum;
    }

    public void setParentList(List<ParentListDTO> parentList) {
        this.parentList = parentList;
    }

    public void setTodayDirectNum(String todayDirectNum) {
        this.todayDirectNum = todayDirectNum;
    }

    public void setTotalSpreadNum(String totalSpreadNum) {
        this.totalSpreadNum = totalSpreadNum;
    }

    public static class ParentListDTO {

        private String wxUserId;
        private String avatar;
        /**
         * A primitive int, so a missing level reads as 0, while a missing levelName reads as null.
         */
        private int level;
        private String nickname;
        private String levelName;

        public String getAvatar() {
            return avatar;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWxUserId() {
            return wxUserId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setWxUserId(String wxUserId) {
            this.wxUserId = wxUserId;
        }
    }
}
