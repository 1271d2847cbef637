/*
 * Fields that ShareWrapper.buildMusic copies into a UMusic.
 */
package com.sw.swzs.share.media;

public class MusicMedia {
    public String url;
    public String title;//标题
    public String thumb;//缩略图
    public String description;//描述
    public String targetUrl;
}
