package com.quaromex.live;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quaromex.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "1.9.2";
  // Field from build type: release
  public static final boolean LOG_DEBUG = false;
}
