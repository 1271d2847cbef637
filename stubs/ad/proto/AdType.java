package ad.proto;

/**
 * Stand-in for the FireFly bid protocol's ad types.
 */
public enum AdType {
    UNKNOWN_AD(0),
    SPLASH(1),
    REWARD_VIDEO(2),
    INSERT(3),
    FEED(4),
    BANNER(5);

    private final int number;

    AdType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static AdType forNumber(int number) {
        for (AdType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
