/*
 * Describes one ad network's entry in a bid result, which fastjson serializes under short one- or
 * two-letter keys. It gives PriceProvider callers two prices: the raw price and the bid price.
 */
package com.elravo.sdk.business.bidding;

import com.elravo.external.fastjson.annotation.JSONField;
import com.elravo.sdk.business.fetchad.ssp.PriceProvider;

import java.util.Objects;

public class BidAdnEntry implements PriceProvider {

    @JSONField(name = "i")
    public String adnId;

    @JSONField(name = "p")
    public double price;

    @JSONField(name = "b")
    public long bidPrice;

    @JSONField(name = "s")
    public int status;

    @JSONField(name = "a")
    public String placementId;

    @JSONField(name = "ct")
    public int creativeType;

    @JSONField(name = "af")
    public int adFormat;

    @JSONField(serialize = false)
    @Override
    public double getOriginalPrice() {
        return price;
    }

    @JSONField(serialize = false)
    @Override
    public double getPrice() {
        // Returns the long bidPrice widened to double, so getPrice and getOriginalPrice can
        // differ.
        return bidPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BidAdnEntry that = (BidAdnEntry) o;
        // Equality and hashing ignore creativeType and adFormat, so entries that differ only in
        // those fields compare equal.
        return Double.compare(that.price, price) == 0 && bidPrice == that.bidPrice &&
                status == that.status && Objects.equals(adnId, that.adnId) &&
                Objects.equals(placementId, that.placementId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adnId, price, bidPrice, status, placementId);
    }
}
