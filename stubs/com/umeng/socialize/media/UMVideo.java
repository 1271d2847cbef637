// Stand-in for Umeng share (com.umeng.socialize), which no registry serves.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
