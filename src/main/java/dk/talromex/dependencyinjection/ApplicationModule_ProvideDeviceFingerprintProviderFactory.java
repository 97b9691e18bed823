/*
 * Yields a DeviceFingerprintProvider by taking a PersistedDeviceFingerprintProvider from the held
 * Provider and passing it to ApplicationModule.INSTANCE.provideDeviceFingerprintProvider, followed by
 * Preconditions.checkNotNullFromProvides. create() stores the Provider and nothing more. The input is read and the module method rerun
 * on every get() call, with no caching in this class.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.backend.DeviceFingerprintProvider;
import dk.talromex.backend.PersistedDeviceFingerprintProvider;

public final class ApplicationModule_ProvideDeviceFingerprintProviderFactory implements Factory<DeviceFingerprintProvider> {
  /**
   * Despite its name, this field holds the Provider source, not a PersistedDeviceFingerprintProvider
   * itself; get() reads from it each time.
   */
  private final Provider<PersistedDeviceFingerprintProvider> sessionDeviceFingerprintProvider;

  private ApplicationModule_ProvideDeviceFingerprintProviderFactory(
      Provider<PersistedDeviceFingerprintProvider> sessionDeviceFingerprintProvider) {
    this.sessionDeviceFingerprintProvider = sessionDeviceFingerprintProvider;
  }

  @Override
  public DeviceFingerprintProvider get() {
    return provideDeviceFingerprintProvider(sessionDeviceFingerprintProvider.get());
  }

  public static ApplicationModule_ProvideDeviceFingerprintProviderFactory create(
      Provider<PersistedDeviceFingerprintProvider> sessionDeviceFingerprintProvider) {
    return new ApplicationModule_ProvideDeviceFingerprintProviderFactory(sessionDeviceFingerprintProvider);
  }

  public static DeviceFingerprintProvider provideDeviceFingerprintProvider(
      PersistedDeviceFingerprintProvider sessionDeviceFingerprintProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDeviceFingerprintProvider(sessionDeviceFingerprintProvider));
  }
}
