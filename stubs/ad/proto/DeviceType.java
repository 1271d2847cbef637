package ad.proto;

/**
 * Stand-in for the FireFly bid protocol's device types.
 */
public enum DeviceType {
    UNKNOWN_DEVICE(0),
    PHONE(1),
    TABLET(2),
    SMART_TV(3),
    OUTDOOR_SCREEN(4);

    private final int number;

    DeviceType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static DeviceType forNumber(int number) {
        for (DeviceType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
