package ad.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the FireFly bid response message: 1 req_id, 2 seat_bid (repeated),
 * 3 expiration_time (seconds since the epoch), 4 nbr (0 when there are bids, else why not).
 */
public final class BidResponse extends Message {
    String reqId = "";
    final List<SeatBid> seatBids = new ArrayList<>();
    long expirationTime;
    int nbr;

    public static BidResponseBuilder newBuilder() {
        return new BidResponseBuilder(new BidResponse());
    }

    public String getReqId() {
        return reqId;
    }

    public List<SeatBid> getSeatBidList() {
        return Collections.unmodifiableList(seatBids);
    }

    public SeatBid getSeatBid(int index) {
        return seatBids.get(index);
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public int getNbr() {
        return nbr;
    }

    public BidResponseBuilder toBuilder() {
        BidResponse copy = new BidResponse();
        copy.reqId = reqId;
        copy.seatBids.addAll(seatBids);
        copy.expirationTime = expirationTime;
        copy.nbr = nbr;
        return new BidResponseBuilder(copy);
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, reqId);
        for (SeatBid seatBid : seatBids) {
            message(out, 2, seatBid);
        }
        out.writeInt64(3, expirationTime);
        out.writeInt32(4, nbr);
    }

    public static BidResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        BidResponse response = new BidResponse();
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    case 1: response.reqId = in.readString(); break;
                    case 2: response.seatBids.add(SeatBid.parseFrom(in.readByteArray())); break;
                    case 3: response.expirationTime = in.readInt64(); break;
                    case 4: response.nbr = in.readInt32(); break;
                    default: in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return response;
    }
}
