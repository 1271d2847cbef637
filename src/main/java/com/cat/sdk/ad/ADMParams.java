package com.cat.sdk.ad;

/** What an express native ad load asks for: the slot and the width in dp. */
public class ADMParams {
    private String slotId;
    private int width;

    public String getSlotId() {
        return slotId;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        private final ADMParams params = new ADMParams();

        public Builder slotId(String slotId) {
            params.slotId = slotId;
            return this;
        }

        public Builder width(int width) {
            params.width = width;
            return this;
        }

        public ADMParams build() {
            return params;
        }
    }
}
