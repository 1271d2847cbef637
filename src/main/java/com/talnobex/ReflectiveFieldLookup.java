package com.talnobex;

import android.util.Log;

import com.talnobex.common.utils.DebugLog;

import java.lang.reflect.Field;

public class ReflectiveFieldLookup extends BaseReflector {
  public static final String TAG =
      StringDecoder.decode("BdujwjuzNbobhfs3:");

  /**
   * Returns the named declared field made accessible, or null if the class or field lookup fails.
   * Failures are logged, not thrown.
   */
  @Override
  public Field getTargetField() {
    Field mSelfField = null;
    try {
      Class<?> cls =
          Class.forName(
              StringDecoder.decode("boespje/bqq/BdujwjuzUbtlNbobhfs"));
      mSelfField = cls.getDeclaredField(StringDecoder.decode("JBdujwjuzUbtlNbobhfsTjohmfupo"));
      mSelfField.setAccessible(true);
    } catch (Throwable throwable) {
      DebugLog.release_w(
          TAG,
          StringDecoder.decode("hfuJBdujwjuzUbtlNbobhfsGjfme!gbjm-") + Log.getStackTraceString(throwable));
    }

    return mSelfField;
  }

  /**
   * Returns the named class, or null when it cannot be loaded; the failure is only logged.
   */
  @Override
  public Class<?> getTargetClass() {
    Class<?> cls = null;
    try {
      cls =
          Class.forName(
              StringDecoder.decode("boespje/bqq/JBdujwjuzUbtlNbobhfs"));
    } catch (Throwable throwable) {
      DebugLog.release_w(
          TAG, StringDecoder.decode("hfuJBdujwjuzNbobhfsDmbtt!gbjm-") + Log.getStackTraceString(throwable));
    }

    return cls;
  }
}
