/*
 * Offers the key-set entry for RentalAdEditParkingViewModel as a Dagger factory. It forwards to
 * KeyModule.provide and reuses one stateless instance.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditParkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditParkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditParkingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers creation to the first create call, and Java's class initialization
   * builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditParkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditParkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
