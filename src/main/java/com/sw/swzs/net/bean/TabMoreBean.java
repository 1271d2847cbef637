package com.sw.swzs.net.bean;

import java.util.List;

/**
 * One page of a classroom tab's lessons (videos or graphics).
 */
public class TabMoreBean {
    private List<VideoGraphicBean> list;

    public List<VideoGraphicBean> getList() {
        return list;
    }

    public void setList(List<VideoGraphicBean> list) {
        this.list = list;
    }
}
