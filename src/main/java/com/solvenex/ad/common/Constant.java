/*
 * Holds shared ad constants: string keys for ad space types and preference names, each produced by
 * a StringFogDecoder call, plus integer codes for ad statistics events and feed rendering styles.
 */
package com.solvenex.ad.common;

import androidx.annotation.Keep;

import text.codec.StringFogDecoder;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class Constant {
    /**
     * These values come from a runtime decode call, so they are not compile-time constants and are
     * not inlined into callers.
     */
    public interface AdSpaceType {
        String AD_SPACE_TYPE_BANNER = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_INTERSTITIAL = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_SPLASH = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_REWARDED_VIDEO = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_FULL_VIDEO = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_NATIVE_EXPRESS = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_DRAW_VIDEO = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String AD_SPACE_TYPE_PATCH_VIDEO = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Codes run 1 to 7 in this order: show, click, skip, reward, finish, close, play error.
     */
    public interface AdActionType {
        int HZ_AD_STAT_NODE_CLICK = 2;
        int HZ_AD_STAT_NODE_CLOSE = 6;
        int HZ_AD_STAT_NODE_PLAY_ERROR = 7;
        int HZ_AD_STAT_NODE_PLAY_FINISH = 5;
        int HZ_AD_STAT_NODE_PLAY_REWARD = 4;
        int HZ_AD_STAT_NODE_SHOW = 1;
        int HZ_AD_STAT_NODE_SKIP = 3;
    }

    /**
     * 自渲染广告类型
     */
    public interface AdFeedType {
        int FEED_NATIVE = 0;  //自渲染
        int FEED_DRAW = 1;  //Draw视频
        int FEED_PATCH = 2;  //贴片视频
    }

    /**
     * Preference names, decoded when Constant is first initialized.
     */
    public static final String AD_SP = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AD_DATE_SP = StringFogDecoder.decode(new byte[]{}, new byte[]{});
}
