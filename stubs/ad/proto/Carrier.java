package ad.proto;

/**
 * Stand-in for the FireFly bid protocol's carriers.
 */
public enum Carrier {
    Unknown(0),
    Mobile(1),
    Telecom(2),
    Unicom(3);

    private final int number;

    Carrier(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static Carrier forNumber(int number) {
        for (Carrier value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
