/*
 * Keeps one listener in a single shared instance and passes each Activity event, with its
 * timestamp, to that listener. Callers set the listener through getInstance().
 */
package com.zb.sdk;

import android.app.Activity;

/**
 * 单例事件枢纽，将Activity事件分发给已设置的监听器
 */
public class ActivityEventHub {

  public ActivityEventListener listener; // Activity事件监听器实例

  /**
   * 获取单例实例
   *
   * @return ActivityEventHub 全局唯一实例
   */
  public static ActivityEventHub getInstance() {
    return ActivityEventHub.Holder.INSTANCE;
  }

  /**
   * 将Activity事件分发给监听器
   */
  public void dispatchEvent(Activity activity, long currentTime){
    // If no listener has been set, the event is dropped and nothing is queued.
    if (listener!=null) {
      listener.onEvent(activity, currentTime);
    }
  }

  /**
   * 设置Activity事件监听器
   */
  public void setListener(ActivityEventListener listener) {
    this.listener = listener;
  }

  public static class Holder {

    public static ActivityEventHub INSTANCE = new ActivityEventHub();
  }
  /**
   * Activity事件回调接口定义
   */
  public interface ActivityEventListener {
    void onEvent(Activity activity, long currentTime);
  }
}
