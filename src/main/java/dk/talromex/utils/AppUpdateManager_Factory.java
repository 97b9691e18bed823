/*
 * Creates AppUpdateManager instances from an ObjectMapper, a SessionManager and SharedPreferences.
 * get() resolves the three providers in that order and passes the results to newInstance.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class AppUpdateManager_Factory implements Factory {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppUpdateManager_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The providers are resolved each time get() runs, so whether the dependencies are shared
    // depends on how the providers are scoped. The factory itself caches nothing.
    return newInstance(objectMapperProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppUpdateManager_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppUpdateManager_Factory(objectMapperProvider, sessionManagerProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order must match AppUpdateManager's constructor: mapper, session manager,
   * preferences.
   */
  public static AppUpdateManager newInstance(ObjectMapper objectMapper,
      SessionManager sessionManager, SharedPreferences sharedPreferences) {
    return new AppUpdateManager(objectMapper, sessionManager, sharedPreferences);
  }
}
