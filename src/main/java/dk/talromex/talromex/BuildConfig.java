package dk.talromex.talromex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dk.talromex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "talromex";
  public static final int VERSION_CODE = 136;
  public static final String VERSION_NAME = "3.12.2";
  public static final boolean FEATURE_FLAG_NEW_NAVIGATION = false;
}
