/*
 * Builds UserSettingsDataStore from an Android Context, a Logger and a Jackson ObjectMapper, each
 * held behind its own Provider. On every call, get resolves the three providers in that order and
 * forwards them to newInstance, so each call yields a new data store; the factory caches nothing.
 */
package dk.talromex.data.local;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;

public final class UserSettingsDataStore_Factory implements Factory<UserSettingsDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public UserSettingsDataStore_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UserSettingsDataStore get() {
    // If a provider throws, the providers after it are not queried and no data store is built.
    return newInstance(contextProvider.get(), loggerProvider.get(), objectMapperProvider.get());
  }

  public static UserSettingsDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new UserSettingsDataStore_Factory(contextProvider, loggerProvider, objectMapperProvider);
  }

  public static UserSettingsDataStore newInstance(Context context, Logger logger,
      ObjectMapper objectMapper) {
    return new UserSettingsDataStore(context, logger, objectMapper);
  }
}
