package ad.proto;

/**
 * Stand-in for the FireFly bid protocol's network types.
 */
public enum NetworkType {
    UNKNOWN_NETWORK(0),
    WIFI(1),
    MOBILE_2G(2),
    MOBILE_3G(3),
    MOBILE_4G(4),
    MOBILE_5G(5);

    private final int number;

    NetworkType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static NetworkType forNumber(int number) {
        for (NetworkType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
