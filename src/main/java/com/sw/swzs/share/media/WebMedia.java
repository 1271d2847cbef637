/*
 * Fields for a web card, used by buildWeb and showBoard.
 */
package com.sw.swzs.share.media;

public class WebMedia {
    public String url;
    public String title;
    public String description;
    public String thumb;
}
