/*
 * Yields a BluetoothManager by taking a ScreenBluetoothManager from the held Provider and passing it to
 * ActivityModule.INSTANCE.provideBluetoothManager. The result goes through Preconditions.checkNotNullFromProvides before it is
 * returned. create() only stores the provider, and each get() call repeats the whole chain with
 * nothing cached.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.utils.bluetooth.BluetoothManager;
import dk.talromex.utils.bluetooth.ScreenBluetoothManager;

public final class ActivityModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final Provider<ScreenBluetoothManager> screenBluetoothManagerProvider;

  private ActivityModule_ProvideBluetoothManagerFactory(
      Provider<ScreenBluetoothManager> screenBluetoothManagerProvider) {
    this.screenBluetoothManagerProvider = screenBluetoothManagerProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(screenBluetoothManagerProvider.get());
  }

  public static ActivityModule_ProvideBluetoothManagerFactory create(
      Provider<ScreenBluetoothManager> screenBluetoothManagerProvider) {
    return new ActivityModule_ProvideBluetoothManagerFactory(screenBluetoothManagerProvider);
  }

  /**
   * Static, so callers that already hold a ScreenBluetoothManager can skip the factory and its
   * provider.
   */
  public static BluetoothManager provideBluetoothManager(
      ScreenBluetoothManager screenBluetoothManager) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideBluetoothManager(screenBluetoothManager));
  }
}
