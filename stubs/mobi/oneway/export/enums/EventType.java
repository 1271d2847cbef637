package mobi.oneway.export.enums;

/**
 * Stand-in for the OneWay SDK's report points that the ad base names.
 */
public enum EventType {
    ready, adFail, winNotice, uReady, uAdFail, show
}
