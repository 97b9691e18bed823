/*
 * Builds CacheManager objects from six inputs: a Context, a b_2 file system, three g_2 directory
 * paths and a Logger. create stores the six e_2 sources, and get reads each source once per call
 * and forwards the values to newInstance, which calls the CacheManager constructor. newInstance
 * can also be called on its own with ready values.
 */
package dk.talromex.utils.cache;

import Ba.e_2;

import Zb.b_2;
import Zb.g_2;

import android.content.Context;

import dk.talromex.core.logger.Logger;

public final class CacheManager_Factory implements e_2<CacheManager> {
  private final e_2<Context> contextProvider;

  private final e_2<b_2> fileSystemProvider;

  private final e_2<g_2> picturesDirectoryPathProvider;

  private final e_2<g_2> screenStatePersistenceDirectoryPathProvider;

  private final e_2<g_2> uploadsDirectoryPathProvider;

  private final e_2<Logger> loggerProvider;

  private CacheManager_Factory(e_2<Context> contextProvider,
      e_2<b_2> fileSystemProvider,
      e_2<g_2> picturesDirectoryPathProvider,
      e_2<g_2> screenStatePersistenceDirectoryPathProvider,
      e_2<g_2> uploadsDirectoryPathProvider, e_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.picturesDirectoryPathProvider = picturesDirectoryPathProvider;
    this.screenStatePersistenceDirectoryPathProvider = screenStatePersistenceDirectoryPathProvider;
    this.uploadsDirectoryPathProvider = uploadsDirectoryPathProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CacheManager get() {
    // The three g_2 values share one type, so the compiler cannot catch a swap; they must reach
    // newInstance in the order pictures, screen state persistence, uploads, which is the order the
    // constructor takes them.
    return newInstance(contextProvider.get(), fileSystemProvider.get(), picturesDirectoryPathProvider.get(), screenStatePersistenceDirectoryPathProvider.get(), uploadsDirectoryPathProvider.get(), loggerProvider.get());
  }

  public static CacheManager_Factory create(e_2<Context> contextProvider,
      e_2<b_2> fileSystemProvider,
      e_2<g_2> picturesDirectoryPathProvider,
      e_2<g_2> screenStatePersistenceDirectoryPathProvider,
      e_2<g_2> uploadsDirectoryPathProvider, e_2<Logger> loggerProvider) {
    return new CacheManager_Factory(contextProvider, fileSystemProvider, picturesDirectoryPathProvider, screenStatePersistenceDirectoryPathProvider, uploadsDirectoryPathProvider, loggerProvider);
  }

  /**
   * Passes every argument to the constructor unchecked, so a null here reaches CacheManager as is.
   */
  public static CacheManager newInstance(Context context, b_2 fileSystem,
      g_2 picturesDirectoryPath, g_2 screenStatePersistenceDirectoryPath,
      g_2 uploadsDirectoryPath, Logger logger) {
    return new CacheManager(context, fileSystem, picturesDirectoryPath, screenStatePersistenceDirectoryPath, uploadsDirectoryPath, logger);
  }
}
