/*
 * Wraps a page of feedback made of an int total and a list of ListDTO entries, which carry the
 * same fields as FeedbackListBean. toString prints the total and then the list, and the list's own
 * toString calls each entry's toString, so one call renders the whole page.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.List;

/**
 * 反馈信息数据
 */
public class FeedbackTotalBean {

    /**
     * Independent of list.size(), and nothing here keeps the two equal.
     */
    private int total;
    /**
     * Null until setList runs, and getList returns this same list, not a copy.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // With a null list the text shows null, and with an empty list a standard List prints []
        // after its label.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                + total +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                + list +
                '}';
    }

    /**
     * A static nested type, so entries need no outer instance and can be created directly as new
     * FeedbackTotalBean.ListDTO().
     */
    public static class ListDTO {
        private String answerTimeStr;
        private String answer;
        private String nickName;
        private String avatar;
        private String content;
        private String createTimeStr;
        /**
         * An int, so a missing status reads as 0.
         */
        private int status;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerTimeStr() {
            return answerTimeStr;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getNickName() {
            return nickName;
        }

        public int getStatus() {
            return status;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerTimeStr(String answerTimeStr) {
            this.answerTimeStr = answerTimeStr;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Prints the fields in declaration order, from answerTimeStr to status, with a
            // StringFog label before each one, and null fields show as null.
            return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + answerTimeStr + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + answer + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + nickName + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + avatar + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + content + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + createTimeStr + '\'' +
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
                    + status +
                    '}';
        }
    }
}
