/*
 * A mutable record describing one ad request or impression: space and type, price strings,
 * request, show and transaction ids, provider and placement keys, caching info and a free-form
 * map. The constructor fills only the space id, the type and a generated uuid, and every other
 * field stays null or zero until its setter runs. setEcpm regenerates the uuid, and
 * setAdSourceAdType translates an incoming type code instead of storing it. toString joins the
 * fields with decoded labels for logging.
 */
package com.solvenex.common.bean;

import java.util.Map;
import java.util.UUID;

import text.codec.StringDecoder;

public class YWAdInfo {
    private String adSpaceId;
    private int adType;
    private String adTogether;
    private String ecpm;//价格单价
    private String requestId;//平台请求id
    private String networkRequestId;//网盟请求id
    private String segmentld;
    private String showId;
    /**
     * Random UUID text with a decoded pattern stripped out, followed by the current time in
     * milliseconds; setEcpm regenerates it and setUuid can overwrite it.
     */
    private String uuid;
    private String encEcpm;
    private String cachesAdInfo;
    private String adProviderKey;
    private String networkPlacementId;

    private String hzPlaceId;
    /**
     * Stored as a primitive, so an unset time reads as 0.
     */
    private long userTime;

    private Map<String, Object> map;
    /**
     * Boxed, so getBiddingType returns null until a value is set.
     */
    private Integer biddingType;
    private String transId;
    private int rendingType;

    /**
     * Starts at 0 and is written only through the mapping in setAdSourceAdType.
     */
    private int adSourceAdType;//由于网盟广告类型和自己的不一样，特进行转换,注意取值
    private String cachesAdCount;
    private int secretId;
    private String adSourcesId;
    private String customRule;//定制化
    private int priceType;

    /**
     * A null argument resolves to this overload and throws NullPointerException when it is unboxed
     * into the long field.
     */
    public void setUserTime(Long userTime){
        this.userTime = userTime;
    }
    public void setUserTime(long userTime){
        this.userTime = userTime;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        // Every price change gives the record a new uuid, so calling setUuid before setEcpm loses
        // the uuid that was set.
        uuid = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),"")+ System.currentTimeMillis();
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setNetworkRequestId(String networkRequestId) {
        this.networkRequestId = networkRequestId;
    }

    public void setSegmentld(String segmentld) {
        this.segmentld = segmentld;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setEncEcpm(String encEcpm) {
        this.encEcpm = encEcpm;
    }

    public void setAdProviderKey(String adProviderKey) {
        this.adProviderKey = adProviderKey;
    }

    public void setSecretId(int secretId) {
        this.secretId = secretId;
    }

    public void setAdSourcesId(String adSourcesId) {
        this.adSourcesId = adSourcesId;
    }


    /**
     * This is the only constructor, so every instance starts with a space id, a type and a uuid.
     */
    public YWAdInfo(String adSpaceId,int adType){
        this.adSpaceId = adSpaceId;
        this.adType = adType;
        // Uses the same generation as setEcpm; the millisecond suffix follows the random part.
        uuid = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),"")+ System.currentTimeMillis();
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public int getAdType() {
        return adType;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSegmentld() {
        return segmentld;
    }

    public String getShowId() {
        return showId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNetworkRequestId() {
        return networkRequestId;
    }

    public String getEncEcpm() {
        return encEcpm;
    }

    public String getAdProviderKey() {
        return adProviderKey;
    }

    public int getAdSourceAdType() {
        return adSourceAdType;
    }

    public int getSecretId() {
        return secretId;
    }

    public String getAdSourcesId() {
        return adSourcesId;
    }

    public String getAdTogether() {
        return adTogether;
    }

    public void setAdTogether(String adTogether) {
        this.adTogether = adTogether;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public void setAdSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setHzPlaceId(String hzPlaceId) {
        this.hzPlaceId = hzPlaceId;
    }

    public String getHzPlaceId() {
        return hzPlaceId;
    }

    /**
     * The next setEcpm call replaces this value again.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMap(Map<String, Object> map){
        // Keeps the caller's map object itself, so later changes the caller makes to it show up
        // here and in toString.
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public void setBiddingType(Integer biddingType){
        this.biddingType = biddingType;
    }

    public Integer getBiddingType() {
        return biddingType;
    }

    public void setTransId(String transId){
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    public String getCachesAdInfo() {
        return cachesAdInfo;
    }

    public void setCachesAdInfo(String cachesAdInfo) {
        this.cachesAdInfo = cachesAdInfo;
    }

    public int getRendingType() {
        return rendingType;
    }

    public void setRendingType(int rendingType) {
        this.rendingType = rendingType;
    }

    public Long getUserTime() {
        // Autoboxes the primitive field, so the result is never null.
        return userTime;
    }

    public String getCustomRule() {
        return customRule;
    }

    public void setCustomRule(String customRule) {
        this.customRule = customRule;
    }

    public void setAdSourceAdType(int adSourceType) {
        // Translates the incoming code: 0 becomes 6, 1 stays 1, 2 becomes 4, 3 becomes 5 and 4
        // becomes 3. For example, setAdSourceAdType(2) makes getAdSourceAdType() return 4. Any
        // other code matches no case and leaves the previous value, which is 0 if never set.
        switch (adSourceType){
            case 0:this.adSourceAdType = 6;break;
            case 1:this.adSourceAdType = 1;break;
            case 2:this.adSourceAdType = 4;break;
            case 3:this.adSourceAdType = 5;break;
            case 4:this.adSourceAdType = 3;break;
        }
    }

    public String getCachesAdCount() {
        return cachesAdCount;
    }

    public void setCachesAdCount(String cachesAdCount) {
        this.cachesAdCount = cachesAdCount;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    @Override
    public String toString() {
        // Text fields get a closing apostrophe after the value, while numeric fields and the map
        // do not. Null fields print as null, and the map prints through its own toString.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + networkRequestId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adSpaceId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + networkPlacementId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + showId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + segmentld + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + hzPlaceId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + userTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adProviderKey + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + transId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + priceType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceAdType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cachesAdCount + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adTogether + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourcesId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + encEcpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + secretId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + customRule + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cachesAdInfo + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rendingType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + map +
                '}';
    }
}
