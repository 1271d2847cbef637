package ad.proto;

/**
 * Stand-in for the FireFly bid protocol's bid types (who runs the auction).
 */
public enum BidType {
    BT_SERVER(0),
    BT_CLIENT(1);

    private final int number;

    BidType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static BidType forNumber(int number) {
        for (BidType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
