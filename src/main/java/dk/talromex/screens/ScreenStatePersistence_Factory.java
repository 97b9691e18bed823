package dk.talromex.screens;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;

import java.nio.file.Path;

/**
 * Creates ScreenStatePersistence from a logger, a JSON mapper and the directory path it writes to.
 */
public final class ScreenStatePersistence_Factory implements Factory<ScreenStatePersistence> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Path is bound by type alone, so whatever Path the graph supplies is used as the persistence
   * directory.
   */
  private final Provider<Path> screenStatePersistenceDirectoryPathProvider;

  public ScreenStatePersistence_Factory(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.screenStatePersistenceDirectoryPathProvider = screenStatePersistenceDirectoryPathProvider;
  }

  @Override
  public ScreenStatePersistence get() {
    // Providers are read in constructor parameter order; reordering them here without changing
    // newInstance would swap arguments of the same type only if types matched, so keep both in
    // step.
    return newInstance(loggerProvider.get(), objectMapperProvider.get(), screenStatePersistenceDirectoryPathProvider.get());
  }

  public static ScreenStatePersistence_Factory create(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    return new ScreenStatePersistence_Factory(loggerProvider, objectMapperProvider, screenStatePersistenceDirectoryPathProvider);
  }

  /**
   * Used when the caller already has concrete dependencies, bypassing the providers.
   */
  public static ScreenStatePersistence newInstance(Logger logger, ObjectMapper objectMapper,
      Path screenStatePersistenceDirectoryPath) {
    return new ScreenStatePersistence(logger, objectMapper, screenStatePersistenceDirectoryPath);
  }
}
