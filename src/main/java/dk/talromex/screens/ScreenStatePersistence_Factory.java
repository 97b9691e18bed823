/*
 * Builds ScreenStatePersistence objects from five providers: a cache manager, an okio FileSystem,
 * a kotlinx Json instance, a logger and a Path for the persistence directory. The constructor is
 * private, so instances of the factory come only through create(). Each get() call reads all five
 * providers anew and forwards the values in a fixed order to newInstance, which calls the
 * ScreenStatePersistence constructor. No value is cached between calls, so reuse of any dependency
 * depends entirely on how its binding is scoped.
 */
package dk.talromex.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.core.logger.Logger;
import dk.talromex.utils.cache.CacheManager;
import kotlinx.io.files.Path;
import kotlinx.serialization.json.Json;
import okio.FileSystem;

public final class ScreenStatePersistence_Factory implements Factory<ScreenStatePersistence> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This Path is the kotlinx.io type, not java.nio's or okio's, so the binding that supplies it
   * must provide exactly that type.
   */
  private final Provider<Path> screenStatePersistenceDirectoryPathProvider;

  private ScreenStatePersistence_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<FileSystem> fileSystemProvider, Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider, Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
    this.screenStatePersistenceDirectoryPathProvider = screenStatePersistenceDirectoryPathProvider;
  }

  @Override
  public ScreenStatePersistence get() {
    // Order matters here: newInstance takes the values by position and passes them on in the
    // constructor's order.
    return newInstance(cacheManagerProvider.get(), fileSystemProvider.get(), jsonProvider.get(), loggerProvider.get(), screenStatePersistenceDirectoryPathProvider.get());
  }

  public static ScreenStatePersistence_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<FileSystem> fileSystemProvider, Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider, Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    return new ScreenStatePersistence_Factory(cacheManagerProvider, fileSystemProvider, jsonProvider, loggerProvider, screenStatePersistenceDirectoryPathProvider);
  }

  public static ScreenStatePersistence newInstance(CacheManager cacheManager, FileSystem fileSystem,
      Json json, Logger logger, Path screenStatePersistenceDirectoryPath) {
    return new ScreenStatePersistence(cacheManager, fileSystem, json, logger, screenStatePersistenceDirectoryPath);
  }
}
