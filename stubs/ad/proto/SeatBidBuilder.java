package ad.proto;

import java.util.List;

/**
 * Stand-in for the builder of the FireFly seat bid message.
 */
public final class SeatBidBuilder {
    private final SeatBid message;

    SeatBidBuilder(SeatBid message) {
        this.message = message;
    }

    public List<Bid> getBids() {
        return message.bids;
    }

    public SeatBidBuilder addBid(Bid bid) {
        message.bids.add(bid);
        return this;
    }

    public SeatBidBuilder removeBid(int index) {
        message.bids.remove(index);
        return this;
    }

    public SeatBid build() {
        return message;
    }
}
