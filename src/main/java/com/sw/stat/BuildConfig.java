package com.sw.stat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sw.stat";
  public static final String BUILD_TYPE = "release";
}
