/*
 * Holds one process-wide AdContext, created on the first getInstance call through the
 * InstanceHolder class, which stores a load listener and an ad provider that callers set and the
 * getters return unchanged.
 */
package com.zb.sdk;

public class AdContext {
  public TimingConfig loadListener;
  public TaskInfo4 adProvider;

  public void setLoadListener(TimingConfig loadListener) {
    this.loadListener = loadListener;
  }

  public void setAdProvider(TaskInfo4 adProvider) {
    this.adProvider = adProvider;
  }

  public static AdContext getInstance() {
    return InstanceHolder.instance;
  }

  public static class InstanceHolder {
    public static AdContext instance = new AdContext();
  }

  public TimingConfig getLoadListener() {
    return loadListener;
  }

  public TaskInfo4 getAdProvider() {
    return adProvider;
  }
}
