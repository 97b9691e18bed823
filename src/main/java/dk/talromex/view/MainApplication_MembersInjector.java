package dk.talromex.view;

import android.content.SharedPreferences;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.utils.AppUpdateManager;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.GooglePlayServicesUtils;
import dk.talromex.utils.SessionManager;

import J9.a_2;

import K8.b_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_MembersInjector implements b_2<MainApplication> {
  private final a_2<AppUpdateManager> appUpdateManagerProvider;

  private final a_2<EnvironmentConfig> environmentConfigProvider;

  private final a_2<FeatureFlagProvider> featureFlagProvider;

  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public MainApplication_MembersInjector(a_2<AppUpdateManager> appUpdateManagerProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      a_2<Logger> loggerProvider, a_2<SessionManager> sessionManagerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.googlePlayServicesUtilsProvider = googlePlayServicesUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static b_2<MainApplication> create(
      a_2<AppUpdateManager> appUpdateManagerProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      a_2<Logger> loggerProvider, a_2<SessionManager> sessionManagerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new MainApplication_MembersInjector(appUpdateManagerProvider, environmentConfigProvider, featureFlagProvider, firebaseEventTrackerProvider, googlePlayServicesUtilsProvider, loggerProvider, sessionManagerProvider, sharedPreferencesProvider);
  }

  // Each provider is asked once per call, in the fixed order below, and its result is assigned
  // directly to the field. Calling this twice on one instance replaces every field with a fresh
  // provider result.
  @Override
  public void injectMembers(MainApplication instance) {
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectGooglePlayServicesUtils(instance, googlePlayServicesUtilsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The static setters below assign fields straight onto the instance, so those fields must stay
  // visible to this package and must not be private.
  public static void injectAppUpdateManager(MainApplication instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectEnvironmentConfig(MainApplication instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }

  public static void injectFeatureFlagProvider(MainApplication instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  public static void injectFirebaseEventTracker(MainApplication instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectGooglePlayServicesUtils(MainApplication instance,
      GooglePlayServicesUtils googlePlayServicesUtils) {
    instance.googlePlayServicesUtils = googlePlayServicesUtils;
  }

  public static void injectLogger(MainApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSessionManager(MainApplication instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSharedPreferences(MainApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
