package com.elravo.sdk.business.adn;

/**
 * Stand-in for the Noah SDK's price of an ad network's ad: the price and its currency, the search that
 * set it, and the win and loss notice details the server sent.
 */
public class PriceInfo {
    private final double price;
    private final String currency;
    private final String searchId;
    private final String token;
    private String failUrl = "";
    private String winUrl = "";
    private String reason = "";
    private String payload = "";
    private int priceSource = -1;
    private int code;

    public PriceInfo(double price, String currency, String searchId, String token) {
        this.price = price;
        this.currency = currency;
        this.searchId = searchId;
        this.token = token;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    /** A price can take part in bidding when it is not negative. */
    public boolean isValid() {
        return price >= 0;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public void setWinUrl(String winUrl) {
        this.winUrl = winUrl;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPriceSource(int priceSource) {
        this.priceSource = priceSource;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
