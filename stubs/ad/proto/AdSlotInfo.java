package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for the FireFly ad slot message: 1 app_id, 2 ad_slot_id, 3 price_floor, 4 ad_type.
 */
public final class AdSlotInfo extends Message {
    String appId = "";
    String adSlotId = "";
    long priceFloor;
    AdType adType = AdType.UNKNOWN_AD;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, appId);
        string(out, 2, adSlotId);
        out.writeInt64(3, priceFloor);
        out.writeEnum(4, adType.getNumber());
    }

    public static final class Builder {
        private final AdSlotInfo message = new AdSlotInfo();

        public Builder setAppId(String value) {
            message.appId = value;
            return this;
        }

        public Builder setAdSlotId(String value) {
            message.adSlotId = value;
            return this;
        }

        public Builder setPriceFloor(long value) {
            message.priceFloor = value;
            return this;
        }

        public Builder setAdType(AdType value) {
            message.adType = value;
            return this;
        }

        public AdSlotInfo build() {
            return message;
        }
    }
}
