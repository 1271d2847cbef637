package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for the FireFly bid request message: 1 auction_type (1 first price, the default).
 */
public final class BidRequest extends Message {
    int auctionType;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        out.writeInt32(1, auctionType);
    }

    public static final class Builder {
        private final BidRequest message = new BidRequest();

        public Builder withDefaults() {
            message.auctionType = 1;
            return this;
        }

        public BidRequest build() {
            return message;
        }
    }
}
