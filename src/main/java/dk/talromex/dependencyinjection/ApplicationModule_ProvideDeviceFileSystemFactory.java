/*
 * Supplies the device file system from ApplicationModule as a Dagger factory. One shared factory
 * instance is handed out by create, and every get asks the module again and rejects a null result.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import kotlinx.io.files.FileSystem;

public final class ApplicationModule_ProvideDeviceFileSystemFactory implements Factory<FileSystem> {
  @Override
  public FileSystem get() {
    return provideDeviceFileSystem();
  }

  public static ApplicationModule_ProvideDeviceFileSystemFactory create() {
    // InstanceHolder is initialized on first access, so the single factory is created lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static FileSystem provideDeviceFileSystem() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDeviceFileSystem());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ProvideDeviceFileSystemFactory INSTANCE = new ApplicationModule_ProvideDeviceFileSystemFactory();
  }
}
