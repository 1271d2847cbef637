package sj.mblog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sj.mblog";
  public static final String BUILD_TYPE = "release";
}
