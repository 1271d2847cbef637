package adsource;

/** The interstitial ad types of the façade: full-screen 2, interstitial 5. */
public enum AdFormat {
    FULL_SCREEN(2), INTERSTITIAL(5);

    private final int value;

    AdFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
