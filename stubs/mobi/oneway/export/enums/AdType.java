package mobi.oneway.export.enums;

/**
 * Stand-in for the OneWay SDK's ad types.
 */
public enum AdType {
    splash, rewardedVideo, interstitial, feed
}
