/*
 * Carries a list of user rules, each made of a path, an offset, an active flag and a time value,
 * as a plain bean with getters and setters. Nothing here reads, checks or applies the rules.
 */
package com.solvenex.risk.core.sdk.entity;

import java.util.List;

import codec.StringDecoder;

public class RiskDynamicConfig {


    /**
     * Null until setUserRules runs, so readers must check before iterating. The setter stores the
     * caller's list reference as is, so later changes to that list show through the getter.
     */
    private List<UserRulesDTO> userRules;

    public List<UserRulesDTO> getUserRules() {
        return userRules;
    }

    public void setUserRules(List<UserRulesDTO> userRules) {
        this.userRules = userRules;
    }

    public static class UserRulesDTO {

        private String path;
        private int offset;
        private int active;
        private long time;

        public int getActive() {
            return active;
        }

        public int getOffset() {
            return offset;
        }

        public String getPath() {
            return path;
        }

        public long getTime() {
            return time;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * Appends each field after a decoded label, puts an apostrophe after path and closes with
         * '}'; a null path prints as "null".
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + path + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + offset +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    active +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    time +
                    '}';
        }
    }
}
