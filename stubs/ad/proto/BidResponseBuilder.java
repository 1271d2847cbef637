package ad.proto;

import java.util.List;

/**
 * Stand-in for the builder of the FireFly bid response message.
 */
public final class BidResponseBuilder {
    private final BidResponse message;

    BidResponseBuilder(BidResponse message) {
        this.message = message;
    }

    public List<SeatBid> getSeatBids() {
        return message.seatBids;
    }

    public BidResponseBuilder setSeatBid(int index, SeatBidBuilder seatBid) {
        message.seatBids.set(index, seatBid.build());
        return this;
    }

    public BidResponseBuilder addSeatBid(SeatBid seatBid) {
        message.seatBids.add(seatBid);
        return this;
    }

    public BidResponseBuilder setReqId(String value) {
        message.reqId = value;
        return this;
    }

    public BidResponseBuilder setExpirationTime(long value) {
        message.expirationTime = value;
        return this;
    }

    public BidResponseBuilder setNbr(int value) {
        message.nbr = value;
        return this;
    }

    public BidResponse build() {
        return message;
    }
}
