/*
 * Static cache of ad placement codes and app credentials. applyConfig sets the ten code and
 * credential fields from a JSON string and persists each non-empty value through KeyValueStore.
 * Each getter returns its field and reads the stored value back only when the field is empty.
 * isConfigReady latches true once the required values are present, and getAppId falls back from
 * SdkGlobals to a decrypted asset.
 */
package com.zb.sdk;

import android.content.Context;

import org.json.JSONObject;

public class RemoteConfig {
  public static String splashCode;
  public static String takuAppId;
  public static String stickerCode;
  public static String bannerCode;
  public static String interstitialCode;
  public static String deviceInfo1;
  public static String deviceInfo2;
  public static String feedCode;
  public static String settingFileName;
  public static String videoCode;
  public static String drawCode;
  public static String cachedAppId;
  public static boolean configReady;
  public static String takuAppKey;
  public static String pangleAppId;

  public static String decryptSetting(String ciphertext) {
    // Decrypts asset text with AesCipher, using the key and IV supplied by JsonKeys.
    return AesCipher.decryptSafe(ciphertext, JsonKeys.getKey(), JsonKeys.getIv());
  }

  public static String getTakuAppKey() {
    // Like the getters below, this keeps its in-memory value once set; only a null or empty field
    // triggers a KeyValueStore read with a null fallback.
    if (StringUtils2.isEmpty(takuAppKey)) {
      Context context = SdkCore.getContext();
      takuAppKey = KeyValueStore.getValue(context, "", null);
    }
    return takuAppKey;
  }

  public static String getTakuAppId() {
    if (StringUtils2.isEmpty(takuAppId)) {
      Context context = SdkCore.getContext();
      takuAppId = KeyValueStore.getValue(context, "", null);
    }
    return takuAppId;
  }

  public static String getBannerCode() {
    if (StringUtils2.isEmpty(bannerCode)) {
      Context context = SdkCore.getContext();
      bannerCode = KeyValueStore.getValue(context, "", null);
    }
    return bannerCode;
  }

  /**
   * Both device fields are filled together, and only when loadVersionParts returns exactly two
   * parts; otherwise they keep their old values, which may be null.
   */
  public static String getDeviceInfo1() {
    if (StringUtils2.isEmpty(deviceInfo1)) {
      String[] parts = SdkCore.loadVersionParts();
      if ((parts != null) && (parts.length == 2)) {
        deviceInfo1 = parts[0];
        deviceInfo2 = parts[1];
      }
    }
    return deviceInfo1;
  }

  public static String getDeviceInfo2() {
    // Mirrors getDeviceInfo1, so whichever of the two runs first loads both.
    if (StringUtils2.isEmpty(deviceInfo2)) {
      String[] parts = SdkCore.loadVersionParts();
      if ((parts != null) && (parts.length == 2)) {
        deviceInfo1 = parts[0];
        deviceInfo2 = parts[1];
      }
    }
    return deviceInfo2;
  }

  public static String getFeedCode() {
    if (StringUtils2.isEmpty(feedCode)) {
      Context context = SdkCore.getContext();
      feedCode = KeyValueStore.getValue(context, "", null);
    }
    return feedCode;
  }

  public static String getDrawCode() {
    if (StringUtils2.isEmpty(drawCode)) {
      Context context = SdkCore.getContext();
      drawCode = KeyValueStore.getValue(context, "", null);
    }
    return drawCode;
  }

  public static String getInterstitialCode() {
    if (StringUtils2.isEmpty(interstitialCode)) {
      Context context = SdkCore.getContext();
      interstitialCode = KeyValueStore.getValue(context, "", null);
    }
    return interstitialCode;
  }

  public static String getPangleAppId() {
    if (StringUtils2.isEmpty(pangleAppId)) {
      Context context = SdkCore.getContext();
      pangleAppId = KeyValueStore.getValue(context, "", null);
    }
    return pangleAppId;
  }

  /**
   * Built once from the current app id, so an id of 5001 gives SDK_Setting_5001.json, while a null
   * id is concatenated as "null" and cached that way.
   */
  public static String getSettingFileName() {
    if (StringUtils2.isEmpty(settingFileName)) {
      settingFileName = "SDK_Setting_" + getPangleAppId() + ".json";
    }
    return settingFileName;
  }

  public static String getVideoCode() {
    if (StringUtils2.isEmpty(videoCode)) {
      Context context = SdkCore.getContext();
      videoCode = KeyValueStore.getValue(context, "", null);
    }
    return videoCode;
  }

  public static String getSplashCode() {
    if (StringUtils2.isEmpty(splashCode)) {
      Context context = SdkCore.getContext();
      splashCode = KeyValueStore.getValue(context, "", null);
    }
    return splashCode;
  }

  public static String getStickerCode() {
    if (StringUtils2.isEmpty(stickerCode)) {
      Context context = SdkCore.getContext();
      stickerCode = KeyValueStore.getValue(context, "", null);
    }
    return stickerCode;
  }

  /**
   * Once true it is never recomputed; only a false result is retried on later calls. It requires
   * cachedAppId, the app id and key fields, and the splash, feed, video, interstitial and banner
   * codes. It reads the fields directly, so values held only in KeyValueStore do not count.
   */
  public static synchronized boolean isConfigReady() {
    try {
      if (!configReady) {
        if (StringUtils2.isEmpty(cachedAppId)) {
          cachedAppId = getAppId();
        }
        configReady =
            (!StringUtils2.isEmpty(cachedAppId) &&
                !StringUtils2.isEmpty(takuAppId) &&
                !StringUtils2.isEmpty(takuAppKey) &&
                !StringUtils2.isEmpty(splashCode) &&
                !StringUtils2.isEmpty(feedCode) &&
                !StringUtils2.isEmpty(videoCode) &&
                !StringUtils2.isEmpty(interstitialCode) &&
                !StringUtils2.isEmpty(bannerCode));
      }
    } catch (Throwable th) {
    }
    return configReady;
  }

  /**
   * Every field is overwritten, so a key missing from the JSON becomes the empty string from
   * optString, which the getters treat as unset and refill from storage.
   */
  public static void applyConfig(String configJson) {
    try {
      JSONObject configObj = new JSONObject(configJson);
      takuAppId = configObj.optString("takuAppId");
      takuAppKey = configObj.optString("takuAppKey");
      pangleAppId = configObj.optString("pangleAppId");
      splashCode = configObj.optString("splashCode");
      interstitialCode = configObj.optString("interstitialCode");
      videoCode = configObj.optString("videoCode");
      bannerCode = configObj.optString("bannerCode");
      feedCode = configObj.optString("feedCode");
      stickerCode = configObj.optString("stickerCode");
      drawCode = configObj.optString("drawCode");
      // Only non-empty values are persisted, so values stored earlier survive a partial config.
      Context context = SdkCore.getContext();

      if (!StringUtils2.isEmpty(takuAppId)) {
        KeyValueStore.putValue(context, "", takuAppId);
      }

      if (!StringUtils2.isEmpty(takuAppKey)) {
        KeyValueStore.putValue(context, "", takuAppKey);
      }

      if (!StringUtils2.isEmpty(pangleAppId)) {
        KeyValueStore.putValue(context, "", pangleAppId);
      }

      if (!StringUtils2.isEmpty(splashCode)) {
        KeyValueStore.putValue(context, "", splashCode);
      }

      if (!StringUtils2.isEmpty(interstitialCode)) {
        KeyValueStore.putValue(context, "", interstitialCode);
      }

      if (!StringUtils2.isEmpty(videoCode)) {
        KeyValueStore.putValue(context, "", videoCode);
      }

      if (!StringUtils2.isEmpty(feedCode)) {
        KeyValueStore.putValue(context, "", feedCode);
      }

      if (!StringUtils2.isEmpty(bannerCode)) {
        KeyValueStore.putValue(context, "", bannerCode);
      }

      if (!StringUtils2.isEmpty(stickerCode)) {
        KeyValueStore.putValue(context, "", stickerCode);
      }

      if (!StringUtils2.isEmpty(drawCode)) {
        KeyValueStore.putValue(context, "", drawCode);
      }

      // A parse error throws before any field changes, and all exceptions are swallowed.
      configReady = isConfigReady();
    } catch (Exception e) {
    }
  }

  public static String getAppId() {
    // Tries, in order, the cached value, SdkGlobals.encodedAppId, and the StringKeys.text28 entry
    // of the decrypted asset named by StringKeys.text27. Decryption or JSON errors are swallowed
    // and leave the previous value in place.
    if (StringUtils2.isEmpty(cachedAppId)) {
      cachedAppId = SdkGlobals.encodedAppId;
    }
    if (StringUtils2.isEmpty(cachedAppId)) {
      String data = AssetReader.readAssetText(SdkCore.getContext(),
          StringKeys.text27);
      if (!StringUtils2.isEmpty(data)) {
        try {
          String decrypted = decryptSetting(data);
          JSONObject obj = new JSONObject(decrypted);
          cachedAppId = obj.optString(StringKeys.text28);
        } catch (Exception e) {
        }
      }
    }
    return cachedAppId;
  }
}
