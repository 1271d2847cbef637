/*
 * Holds a record with an id, a title, two URL strings and four Integer counters, each with a
 * getter and setter, plus a toString that joins all eight fields into one line of text.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class VideoGraphicBean {

    /**
     * id : 课程id
     * title : 课程名称
     * courseIconUrl : 封面
     * studyNum : 完播人数
     * totalNum : 总播放数
     * courseLinkUrl : 教程链接地址
     */
    private String courseIconUrl;
    private String courseLinkUrl;
    /**
     * The Integer fields stay null until set. Assigning a getter's null result to an int unboxes
     * it and throws NullPointerException.
     */
    private Integer id;
    private Integer orderNo;
    private Integer studyNum;
    private String title;
    /**
     * topType and orderNo are not covered by the field notes above. Like the other Integer fields,
     * they are plain stored values with no checks.
     */
    private Integer topType;
    private Integer totalNum;

    public String getCourseIconUrl() {
        return courseIconUrl;
    }

    public String getCourseLinkUrl() {
        return courseLinkUrl;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public Integer getStudyNum() {
        return studyNum;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTopType() {
        return topType;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setCourseIconUrl(String courseIconUrl) {
        this.courseIconUrl = courseIconUrl;
    }

    public void setCourseLinkUrl(String courseLinkUrl) {
        this.courseLinkUrl = courseLinkUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setStudyNum(Integer studyNum) {
        this.studyNum = studyNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopType(Integer topType) {
        this.topType = topType;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        // Each field follows a label piece returned by a StringFog call. title, courseIconUrl and
        // courseLinkUrl are each followed by a quote. Null fields, including the Integer ones,
        // print as null through string concatenation instead of throwing.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + title + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + courseIconUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + studyNum +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + totalNum +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + courseLinkUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + topType +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + orderNo +
                '}';
    }
}
