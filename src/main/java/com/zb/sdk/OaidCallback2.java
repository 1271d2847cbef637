/*
 * Callback for an OAID lookup: one method receives the result string and the other the exception.
 */
package com.zb.sdk;

/**
 * 获取oaid 回调
 */
public interface OaidCallback2 {
  void onSuccess(String result);

  void onError(Exception e);
}
