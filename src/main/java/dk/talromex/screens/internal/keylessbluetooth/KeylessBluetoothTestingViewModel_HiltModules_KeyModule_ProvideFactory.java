/*
 * Supplies the boolean from KeylessBluetoothTestingViewModel_HiltModules.KeyModule.provide() as a
 * Provider, through one shared factory instance that create always returns.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import javax.inject.Provider;

public final class KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeylessBluetoothTestingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
