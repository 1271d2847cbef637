package com.sw.swzs.share.media;

public class WxMinMedia {
    public String url;// 网页链接
    public String title;// 标题
    public String thumb;// 缩略图
    public String description;// 描述
    public String path;    // 小程序页面路径
    public String userName;// 小程序原始id
}
