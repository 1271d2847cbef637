/*
 * Fields that ShareWrapper.buildVideo copies into a UMVideo.
 */
package com.sw.swzs.share.media;

public class VideoMedia {
    public String title;
    public String thumb;
    public String description;
    public String url;
}
