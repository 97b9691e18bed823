/*
 * Injects eight dependencies into a MainApplication by writing its fields directly. injectMembers
 * takes one instance from each provider in a fixed order and hands it to the matching static
 * setter. A caller that already holds a value can use the setters on their own. The providers are
 * stored at construction and queried again on every injectMembers call, so repeated calls may
 * assign new instances, depending on each provider's scope.
 */
package dk.talromex.view;

import android.content.SharedPreferences;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.utils.AppUpdateManager;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.GooglePlayServicesUtils;
import dk.talromex.utils.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The unchecked and rawtypes warnings are silenced for the whole class, which has no effect at run
 * time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  // Each provider field is final and set once in the constructor. None is checked for null, so a
  // null provider fails only when injectMembers calls get() on it.
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainApplication_MembersInjector(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.googlePlayServicesUtilsProvider = googlePlayServicesUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Static entry point that returns the injector typed as MembersInjector. It passes each argument
  // straight to the constructor.
  public static MembersInjector<MainApplication> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainApplication_MembersInjector(appUpdateManagerProvider, environmentConfigProvider, featureFlagProvider, firebaseEventTrackerProvider, googlePlayServicesUtilsProvider, loggerProvider, sessionManagerProvider, sharedPreferencesProvider);
  }

  // Assumes instance is non-null, since the first setter dereferences it.
  @Override
  public void injectMembers(MainApplication instance) {
    // Each get() happens just before its own assignment, so a provider that throws leaves the
    // earlier fields set and the later ones untouched. For example, if the Logger provider throws,
    // the five fields above are assigned while logger, sessionManager and sharedPreferences keep
    // their old values.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectGooglePlayServicesUtils(instance, googlePlayServicesUtilsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The static setters write the value as given, including null. They need MainApplication's
  // fields to be visible from this package.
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
