/*
 * Holds ad placement settings parsed from a JSON config string, and copies several of them into
 * FeatureSwitches while parsing. parseConfig builds a new instance, reads each integer with a
 * default of 0, and copies the feed and banner string arrays only when they are non-empty. It then
 * writes FeatureSwitches slots 12, 15, 11 and 10. isEnabledForType later reads the video type
 * fields and slot 11 back. The retry and max-count getters replace non-positive values with their
 * defaults when read.
 */
package com.zb.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置模型
 */
public class AdConfig {

  private static final String KEY_VIDEO_BEHIND = "videoBehind";
  private static final String KEY_VIDEO_MIDDLE = "videoMiddle";
  private static final String KEY_VIDEO_MIDDLE_TIME = "videoMiddleTime";
  private static final String KEY_VIDEO_FRONT = "videoFront";
  private static final String KEY_SPLASH = "splashConfig";
  private static final String KEY_FEED_TIME = "feedTime";
  private static final String KEY_FEED = "feedConfigList";
  private static final String KEY_BANNER = "bannerConfigList";
  private static final String KEY_DODGE_SCREEN_TIME = "dodgeScreenTime";
  private static final String onOffKie = "isOpenDodgeScreen";
  private static final String INTERSTITIAL_CONFIG = "interstitialConfig";
  private static final String VIDEO_CONFIG = "videoConfig";

  public int videoBehindType = 0;
  public int videoMiddleType = 0;
  public int videoMiddleTime = 0;
  public int videoFrontType = 0;
  public int splashType = 0;
  public int splashTypeBackup = 0;
  public int dodgeScreenTime = 5;
  public int feedTime = 2;
  public int maxCount = 10;
  public int retryCount = 5;
  public List<String> feedConfigList;
  public List<String> bannerConfigList;

  /**
   * Resets a non-positive retryCount to 5 in place, so a stored 0 or -2 returns 5 and later reads
   * see 5 as well.
   */
  public int getRetryCount() {
    if (retryCount <= 0) {
      retryCount = 5;
    }
    return retryCount;
  }

  public int getMaxCount() {
    if (maxCount <= 0) {
      maxCount = 10;
    }
    return maxCount;
  }

  /**
   * The decision depends on platformId. Ids 2020, 2021 and 2022 are enabled when the front, middle
   * or behind video type equals 3. Any other id is enabled when FeatureSwitches slot 11 is 1, and
   * parseConfig fills that slot from interstitialConfig.
   */
  public boolean isEnabledForType(int adType, int platformId) {
    switch (platformId) {
      case 2020:
        if (videoFrontType == 3) {
          return true;
        }
        break;
      case 2021:
        if (videoMiddleType == 3) {
          return true;
        }
        break;
      case 2022:
        if (videoBehindType == 3) {
          return true;
        }
        break;
      default:
        if (FeatureSwitches.getValue(11) == 1) {
          return true;
        }
        break;
    }
    return false;
  }

  public static AdConfig parseConfig(String cfgString) {
    try {
      JSONObject cfgObject = new JSONObject(cfgString);
      AdConfig config = new AdConfig();
      config.videoBehindType = cfgObject.optInt(KEY_VIDEO_BEHIND, 0);
      config.videoMiddleType = cfgObject.optInt(KEY_VIDEO_MIDDLE, 0);
      config.videoFrontType = cfgObject.optInt(KEY_VIDEO_FRONT, 0);
      config.videoMiddleTime = cfgObject.optInt(KEY_VIDEO_MIDDLE_TIME, 0);
      // A missing key gives 0 here, not the field defaults of 5 and 2, because the optInt fallback
      // is 0.
      config.dodgeScreenTime = cfgObject.optInt(KEY_DODGE_SCREEN_TIME, 0);
      config.feedTime = cfgObject.optInt(KEY_FEED_TIME, 0);

      // optJSONArray gives null for a missing or non-array value. In that case, or for an empty
      // array, the list stays null rather than empty, so readers of feedConfigList and
      // bannerConfigList must check for null.
      final JSONArray feedArray = cfgObject.optJSONArray(KEY_FEED);
      if (feedArray != null && feedArray.length() > 0) {
        config.feedConfigList = new ArrayList<>();
        for (int i = 0; i < feedArray.length(); i++) {
          config.feedConfigList.add(feedArray.getString(i));
        }
      }

      final JSONArray bannerArray = cfgObject.optJSONArray(KEY_BANNER);
      if (bannerArray != null && bannerArray.length() > 0) {
        config.bannerConfigList = new ArrayList<>();
        for (int i = 0; i < bannerArray.length(); i++) {
          config.bannerConfigList.add(bannerArray.getString(i));
        }
      }
      // splashType and splashTypeBackup both start from the same splashConfig value.
      config.splashType = cfgObject.optInt(KEY_SPLASH, 0);
      config.splashTypeBackup = cfgObject.optInt(KEY_SPLASH, 0);
      // These writes run only after the lists are built, so an exception while reading the arrays
      // returns null without touching FeatureSwitches.
      FeatureSwitches.setValue(12, config.splashType);
      FeatureSwitches.setValue(15, cfgObject.optInt(onOffKie, 0));
      FeatureSwitches.setValue(11, cfgObject.optInt(INTERSTITIAL_CONFIG, 0));
      FeatureSwitches.setValue(10, cfgObject.optInt(VIDEO_CONFIG, 0));
      return config;
    } catch (Exception ignore) {
      return null;
    }
  }
}
