package com.rennozo.destroythestars.mi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rennozo.destroythestars.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "JRTT";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
}
