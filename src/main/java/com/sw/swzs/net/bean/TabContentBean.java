/*
 * Holds one tab's content as two lists of VideoGraphicBean items and one nested LiveVoDTO record,
 * each reached through plain getters and setters with no checks. Setters store the given reference
 * as is, so a caller that later changes a list it passed in also changes what this bean returns.
 * LiveVoDTO keeps its own fields the same way. Both types build their toString text by joining
 * StringFog results with field values.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.List;

public class TabContentBean {

    /**
     * Image entries use the same element type as videoVos, so the two lists are told apart only by
     * which field holds them; this stays null until setImgVos is called.
     */
    private List<VideoGraphicBean> imgVos;

    /**
     * A single live record rather than a list; it stays null until set, and toString then prints
     * it as null.
     */
    private LiveVoDTO liveVo;

    private List<VideoGraphicBean> videoVos;

    public List<VideoGraphicBean> getImgVos() {
        return imgVos;
    }

    public LiveVoDTO getLiveVo() {
        return liveVo;
    }

    public List<VideoGraphicBean> getVideoVos() {
        return videoVos;
    }

    public void setImgVos(List<VideoGraphicBean> imgVos) {
        this.imgVos = imgVos;
    }

    public void setLiveVo(LiveVoDTO liveVo) {
        this.liveVo = liveVo;
    }

    public void setVideoVos(List<VideoGraphicBean> videoVos) {
        this.videoVos = videoVos;
    }

    @Override
    public String toString() {
        // Each StringFog call supplies a text piece placed before one field. Concatenation turns a
        // null field into the text null instead of throwing, and the nested object and lists print
        // through their own toString.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveVo
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + videoVos
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + imgVos + "}";
    }

    /**
     * A static nested class, so it can be created without an enclosing TabContentBean.
     */
    public static class LiveVoDTO {

        private String endTime;
        /**
         * The Integer fields here are boxed and may be null, so unboxing one into an int throws
         * NullPointerException.
         */
        private Integer id;
        private String liveIconUrl;
        private List<String> liveLabels;
        private String liveLinkUrl;
        private String liveQrCodeUrl;
        private Integer liveStatus;
        private Integer liveType;
        private String startTime;
        private String title;

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public String getLiveIconUrl() {
            return liveIconUrl;
        }

        public List<String> getLiveLabels() {
            return liveLabels;
        }

        public String getLiveLinkUrl() {
            return liveLinkUrl;
        }

        public String getLiveQrCodeUrl() {
            return liveQrCodeUrl;
        }

        public Integer getLiveStatus() {
            return liveStatus;
        }

        public Integer getLiveType() {
            return liveType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLiveIconUrl(String liveIconUrl) {
            this.liveIconUrl = liveIconUrl;
        }

        public void setLiveLabels(List<String> liveLabels) {
            this.liveLabels = liveLabels;
        }

        public void setLiveLinkUrl(String liveLinkUrl) {
            this.liveLinkUrl = liveLinkUrl;
        }

        public void setLiveQrCodeUrl(String liveQrCodeUrl) {
            this.liveQrCodeUrl = liveQrCodeUrl;
        }

        public void setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveType(Integer liveType) {
            this.liveType = liveType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // A quote is appended after the string fields title, icon url, start and end time, QR
            // code url and link url, while numeric fields and the label list get none.
            return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + title + "'"
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveIconUrl + "'"
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveLabels
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + startTime + "'"
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + endTime + "'"
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveType
                    + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveQrCodeUrl
                    + "'" + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveLinkUrl
                    + "'" + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + liveStatus + "}";
        }
    }
}
