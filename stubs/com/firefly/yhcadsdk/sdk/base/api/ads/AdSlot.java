package com.firefly.yhcadsdk.sdk.base.api.ads;

/** Stand-in for the FireFly (yhc) ad SDK: which ad slot a load asks for, and its price floor in cents. */
public class AdSlot {
    private String adSlotId;
    private long priceFloor;

    public String getAdSlotId() {
        return adSlotId;
    }

    public long getPriceFloor() {
        return priceFloor;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setAdSlotId(String adSlotId) {
            slot.adSlotId = adSlotId;
            return this;
        }

        public Builder setPriceFloor(long priceFloor) {
            slot.priceFloor = priceFloor;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
