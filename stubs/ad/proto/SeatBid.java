package ad.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the FireFly seat bid message: 1 bid (repeated).
 */
public final class SeatBid extends Message {
    final List<Bid> bids = new ArrayList<>();

    public List<Bid> getBidList() {
        return Collections.unmodifiableList(bids);
    }

    public Bid getBid(int index) {
        return bids.get(index);
    }

    public SeatBidBuilder toBuilder() {
        SeatBid copy = new SeatBid();
        copy.bids.addAll(bids);
        return new SeatBidBuilder(copy);
    }

    public static SeatBidBuilder newBuilder() {
        return new SeatBidBuilder(new SeatBid());
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        for (Bid bid : bids) {
            message(out, 1, bid);
        }
    }

    static SeatBid parseFrom(byte[] data) throws IOException {
        SeatBid seatBid = new SeatBid();
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == 1) {
                seatBid.bids.add(Bid.parseFrom(in.readByteArray()));
            } else {
                in.skipField(tag);
            }
        }
        return seatBid;
    }
}
