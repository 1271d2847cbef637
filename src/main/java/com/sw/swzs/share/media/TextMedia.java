/*
 * Text holder for ShareWrapper.shareText; the text is stored in url.
 */
package com.sw.swzs.share.media;

public class TextMedia {
    public String url;

    public TextMedia(String text) {
        this.url = text;
    }
}
