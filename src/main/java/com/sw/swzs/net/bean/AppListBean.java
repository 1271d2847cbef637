/*
 * Pairs a list of AppBean items with a showName string, both of which stay null until set and are
 * returned as stored.
 */
package com.sw.swzs.net.bean;

import java.util.List;

public class AppListBean {
    private List<AppBean> list;
    private String showName;

    public List<AppBean> getList() {
        return list;
    }

    public String getShowName() {
        return showName;
    }

    public void setList(List<AppBean> list) {
        this.list = list;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
