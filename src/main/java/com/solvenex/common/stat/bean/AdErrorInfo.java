package com.solvenex.common.stat.bean;

/** One ad error as it is reported: what failed, where, and when. */
public class AdErrorInfo {
    public String errorCode;
    public String errorMsg;
    public String placeId;
    public String placementId;
    public String adSpaceType;
    public String adSource;
    public long timestamp;
}
