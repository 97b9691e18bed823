package dk.talromex;

/**
 * The build's configuration, which Android's build writes for the app's namespace and this Maven
 * build does not: this is a developers' build ("debug"), in which the backend host follows the app's
 * internal configuration (see EnvironmentConfig); the app's release build is fixed to production.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
