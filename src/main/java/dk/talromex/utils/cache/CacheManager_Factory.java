/*
 * Builds CacheManager objects from six inputs: a Context, a FileSystem, three Path directory
 * paths and a Logger. create stores the six Provider sources, and get reads each source once per call
 * and forwards the values to newInstance, which calls the CacheManager constructor. newInstance
 * can also be called on its own with ready values.
 */
package dk.talromex.utils.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import okio.FileSystem;
import kotlinx.io.files.Path;

import android.content.Context;

import dk.talromex.core.logger.Logger;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> screenStatePersistenceDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  private final Provider<Logger> loggerProvider;

  private CacheManager_Factory(Provider<Context> contextProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> screenStatePersistenceDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.picturesDirectoryPathProvider = picturesDirectoryPathProvider;
    this.screenStatePersistenceDirectoryPathProvider = screenStatePersistenceDirectoryPathProvider;
    this.uploadsDirectoryPathProvider = uploadsDirectoryPathProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CacheManager get() {
    // The three Path values share one type, so the compiler cannot catch a swap; they must reach
    // newInstance in the order pictures, screen state persistence, uploads, which is the order the
    // constructor takes them.
    return newInstance(contextProvider.get(), fileSystemProvider.get(), picturesDirectoryPathProvider.get(), screenStatePersistenceDirectoryPathProvider.get(), uploadsDirectoryPathProvider.get(), loggerProvider.get());
  }

  public static CacheManager_Factory create(Provider<Context> contextProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<Path> picturesDirectoryPathProvider,
      Provider<Path> screenStatePersistenceDirectoryPathProvider,
      Provider<Path> uploadsDirectoryPathProvider, Provider<Logger> loggerProvider) {
    return new CacheManager_Factory(contextProvider, fileSystemProvider, picturesDirectoryPathProvider, screenStatePersistenceDirectoryPathProvider, uploadsDirectoryPathProvider, loggerProvider);
  }

  /**
   * Passes every argument to the constructor unchecked, so a null here reaches CacheManager as is.
   */
  public static CacheManager newInstance(Context context, FileSystem fileSystem,
      Path picturesDirectoryPath, Path screenStatePersistenceDirectoryPath,
      Path uploadsDirectoryPath, Logger logger) {
    return new CacheManager(context, fileSystem, picturesDirectoryPath, screenStatePersistenceDirectoryPath, uploadsDirectoryPath, logger);
  }
}
