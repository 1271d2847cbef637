package adsource;

/** The splash ad type of the façade (the ad types: 1 reward, 2 full-screen, 3 splash, 4 banner, 5 interstitial). */
public enum AdSourceType {
    SPLASH(3);

    private final int defaultType;

    AdSourceType(int defaultType) {
        this.defaultType = defaultType;
    }

    public int getDefault() {
        return defaultType;
    }
}
