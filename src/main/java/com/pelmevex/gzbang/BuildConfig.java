package com.pelmevex.gzbang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelmevex.app318336";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gzbang";
  public static final int VERSION_CODE = 10016;
  public static final String VERSION_NAME = "1.1.0";
  public static final String APP_NAME = "gengzhongbang";
  public static final boolean HTTPS = Boolean.parseBoolean("true");
  public static final String DOMAIN = "api.example";
  public static final boolean RELEASE = Boolean.parseBoolean("false");
  public static final String SERVICE_PATH = "api.example";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
