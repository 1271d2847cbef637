package ad.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Stand-in for the FireFly bid message: 1 id, 2 price (in thousandths of the floor's unit),
 * 3 bid_type, 4 adm.
 */
public final class Bid extends Message {
    String id = "";
    long price;
    BidType bidType = BidType.BT_SERVER;
    Adm adm = new Adm();

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public long getPrice() {
        return price;
    }

    public BidType getBidType() {
        return bidType;
    }

    public Adm getAdm() {
        return adm;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, id);
        out.writeInt64(2, price);
        out.writeEnum(3, bidType.getNumber());
        message(out, 4, adm);
    }

    public static Bid parseFrom(byte[] data) throws InvalidProtocolBufferException {
        Bid bid = new Bid();
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    case 1: bid.id = in.readString(); break;
                    case 2: bid.price = in.readInt64(); break;
                    case 3: bid.bidType = BidType.forNumber(in.readEnum()); break;
                    case 4: bid.adm = Adm.parseFrom(in.readByteArray()); break;
                    default: in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return bid;
    }

    public static final class Builder {
        private final Bid message = new Bid();

        public Builder setId(String value) {
            message.id = value;
            return this;
        }

        public Builder setPrice(long value) {
            message.price = value;
            return this;
        }

        public Builder setBidType(BidType value) {
            message.bidType = value;
            return this;
        }

        public Builder setAdm(Adm value) {
            message.adm = value;
            return this;
        }

        public Bid build() {
            return message;
        }
    }
}
