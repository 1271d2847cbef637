package com.sw.swzs.net.bean;

public class FansDataBean {
    // 上级信息
    public FansBean spreader;

    // 师父信息
    public FansBean master;

    // 直属粉丝数量
    public String directNum;

    // 总粉丝数量
    public String totalFansNum;

    // 今日新增直属
    public String todayDirectNum;

    // 今日新增粉丝
    public String todayFansNum;

    // 传播总数
    public String totalSpreadNum;
}
