/*
 * Yields a BluetoothManager by taking a ScreenBluetoothManager from the held e_2 and passing it to
 * ActivityModule.INSTANCE.provideBluetoothManager. The result goes through d_2.c before it is
 * returned. create() only stores the provider, and each get() call repeats the whole chain with
 * nothing cached.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import dk.talromex.utils.bluetooth.BluetoothManager;
import dk.talromex.utils.bluetooth.ScreenBluetoothManager;

public final class ActivityModule_ProvideBluetoothManagerFactory implements e_2<BluetoothManager> {
  private final e_2<ScreenBluetoothManager> screenBluetoothManagerProvider;

  private ActivityModule_ProvideBluetoothManagerFactory(
      e_2<ScreenBluetoothManager> screenBluetoothManagerProvider) {
    this.screenBluetoothManagerProvider = screenBluetoothManagerProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(screenBluetoothManagerProvider.get());
  }

  public static ActivityModule_ProvideBluetoothManagerFactory create(
      e_2<ScreenBluetoothManager> screenBluetoothManagerProvider) {
    return new ActivityModule_ProvideBluetoothManagerFactory(screenBluetoothManagerProvider);
  }

  /**
   * Static, so callers that already hold a ScreenBluetoothManager can skip the factory and its
   * provider.
   */
  public static BluetoothManager provideBluetoothManager(
      ScreenBluetoothManager screenBluetoothManager) {
    return d_2.c(ActivityModule.INSTANCE.provideBluetoothManager(screenBluetoothManager));
  }
}
