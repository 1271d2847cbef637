/*
 * Holds the data for one ad as a mutable bean: price, placement, request and show identifiers, ad
 * type, landing and link URLs, target package, several integer timings and load, cache and show
 * values. Every field is read and written only through plain getters and setters with no checks,
 * so callers own its consistency. toString joins all fields into one text, each preceded by a
 * label from StringDecryptor, with string fields followed by a quote and the whole ending in a
 * brace.
 */
package com.lanlara.devicerisk;

public class AdInfo2 {
    /**
     * Kept as a String rather than a number, so any parsing or formatting of the price is left to
     * callers; it stays null until setEcpm is called.
     */
    private String ecpm;//价格
    private String placementId;
    private String requestId;
    private String showId;//展示id
    private String adType;//广告类型
    private String h5Url;
    private String linkUrl;
    private String packageName;
    /**
     * closeTime, jumpTime, readValidityTime and adxAdType have no initializer, so they read as 0
     * until set; the code gives them no unit.
     */
    private int closeTime;
    private int jumpTime;
    private int readValidityTime;
    private int adxAdType;
    /**
     * These three start at an explicit 0, so a caller cannot tell a value that was never set from
     * a real 0.
     */
    private int adCacheTime = 0;
    private long adLoadTime = 0;
    private long adShowTime = 0;

    public int getAdCacheTime() {
        return adCacheTime;
    }

    public long getAdLoadTime() {
        return adLoadTime;
    }

    public long getAdShowTime() {
        return adShowTime;
    }

    public String getAdType() {
        return adType;
    }

    public int getAdxAdType() {
        return adxAdType;
    }

    public int getCloseTime() {
        return closeTime;
    }

    public String getEcpm() {
        return ecpm;
    }


    public String getH5Url() {
        return h5Url;
    }

    public int getJumpTime() {
        return jumpTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPackageName() {
        return packageName;
    }



    public String getPlacementId() {
        return placementId;
    }

    public int getReadValidityTime() {
        return readValidityTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getShowId() {
        return showId;
    }

    public void setAdCacheTime(int adCacheTime) {
        this.adCacheTime = adCacheTime;
    }

    public void setAdLoadTime(long adLoadTime) {
        this.adLoadTime = adLoadTime;
    }

    public void setAdShowTime(long adShowTime) {
        this.adShowTime = adShowTime;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdxAdType(int adxAdType) {
        this.adxAdType = adxAdType;
    }

    public void setCloseTime(int closeTime) {
        this.closeTime = closeTime;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setJumpTime(int jumpTime) {
        this.jumpTime = jumpTime;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setReadValidityTime(int readValidityTime) {
        this.readValidityTime = readValidityTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    @Override
    public String toString() {
        // String fields are appended as they are, so a null field prints as the text null, still
        // followed by its quote.
        StringBuilder textAdActionBuilder = new StringBuilder();
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(ecpm);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(placementId);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(requestId);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(showId);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(adType);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(h5Url);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(linkUrl);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(packageName);
        textAdActionBuilder.append('\'');
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        // Int and long fields get no trailing quote, unlike the string fields above.
        textAdActionBuilder.append(closeTime);
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(jumpTime);
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(readValidityTime);
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(adxAdType);
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(adCacheTime);
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(adLoadTime);
        textAdActionBuilder.append(StringDecryptor.decrypt("", ""));
        textAdActionBuilder.append(adShowTime);
        // Only the brace follows adShowTime, because it is numeric and needs no closing quote.
        textAdActionBuilder.append('}');
        return textAdActionBuilder.toString();
    }
}
