/*
 * Takes no inputs. create() always returns the single shared factory, and every get() call asks
 * ApplicationModule.INSTANCE.provideFileSystem for a FileSystem and passes it through Preconditions.checkNotNullFromProvides.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import okio.FileSystem;

public final class ApplicationModule_ProvideFileSystemFactory implements Factory<FileSystem> {
  @Override
  public FileSystem get() {
    return provideFileSystem();
  }

  public static ApplicationModule_ProvideFileSystemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileSystem provideFileSystem() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFileSystem());
  }

  /**
   * Built on first access to INSTANCE, which only happens through create().
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideFileSystemFactory INSTANCE = new ApplicationModule_ProvideFileSystemFactory();
  }
}
