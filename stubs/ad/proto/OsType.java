package ad.proto;

/**
 * Stand-in for the FireFly bid protocol's OS types.
 */
public enum OsType {
    UNKNOWN_OS(0),
    IOS(1),
    ANDROID(2),
    WINDOWS(3),
    HARMONY(4);

    private final int number;

    OsType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static OsType forNumber(int number) {
        for (OsType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
