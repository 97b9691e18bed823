/*
 * Exposes the Boolean from RentalAdKeylessBluetoothViewModel_HiltModules.KeyModule.provide()
 * through a Provider.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdKeylessBluetoothViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create() call, which makes building INSTANCE lazy
   * and done once without explicit locking.
   */
  private static final class InstanceHolder {
    static final RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
