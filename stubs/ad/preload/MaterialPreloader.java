package ad.preload;

import ad.proto.AdType;
import ad.proto.BidResponse;

/**
 * Stand-in for the FireFly SDK's material preloader (its image and video cache is not rebuilt): the
 * materials count as loaded at once, so a waiting step runs right away.
 */
public class MaterialPreloader {
    public static void preload(BidResponse response, AdType adType, Runnable onLoaded) {
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
