/*
 * Public fields for a search request: platform, an int search type, page source, search text or
 * item id, and content.
 */
package com.sw.swzs.net.bean;

public class GoodsSearchBean {
    public String ecPlatform;
    public int searchType;
    public String pageSource;
    public String searchText;
    public String itemId;

    public String content;
}
