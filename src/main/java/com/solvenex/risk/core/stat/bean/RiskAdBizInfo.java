/*
 * Holds the parameters of one ad event as public mutable fields, with no accessors, checks or
 * explicit defaults. Object fields start as null and the int and long fields as zero. toString
 * concatenates the fields into a single line for output.
 */
package com.solvenex.risk.core.stat.bean;

import codec.StringDecoder;

/**
 * 广告业务参数
 */
public class RiskAdBizInfo {
    public String adType;
    public String requestId;
    public String networkRequestId;
    public int actionType;
    public String networkType;
    public String adId;
    public String adSpaceId;
    public String adShowId;
    /**
     * Kept as a String, so any numeric value is passed through as text, and toString quotes it
     * like the other strings.
     */
    public String ecpm;
    public int adSourceAdType;
    /**
     * A count held as a String rather than a number, so nothing here parses it or does arithmetic
     * on it.
     */
    public String cachesAdCount;
    public String uuid;
    public long timestamp;
    public String segmentld;
    public String transId;
    public String adTogether;
    public String limitAdProvider;
    public String limitAdShowProvider;
    public int priceType;

    /**
     * An Integer, so unlike priceType or actionType it can be null, and toString then prints
     * "null" for it.
     */
    public Integer biddingType;//竞价类型
    public String biddingSuccess;//竞价成功的广告id
    public String biddingFail;//竞价失败的广告id
    public String biddingError;//竞价失败原因

    @Override
    public String toString() {
        // Each field follows a decoded label and each string field is followed by an apostrophe.
        // biddingType is appended last even though it is declared first among the bidding fields,
        // and the text ends with '}'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                adType + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                requestId + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + networkRequestId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + actionType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + networkType + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adSpaceId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceAdType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cachesAdCount + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                uuid + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                segmentld + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + transId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adTogether + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + limitAdProvider + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + limitAdShowProvider + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + priceType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingSuccess + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                biddingFail + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                biddingError + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingType + '}';
    }
}
