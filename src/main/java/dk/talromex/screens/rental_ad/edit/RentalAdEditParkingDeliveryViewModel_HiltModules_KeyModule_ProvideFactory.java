/*
 * Supplies the key-set entry for RentalAdEditParkingDeliveryViewModel as a Dagger factory. It
 * delegates to KeyModule.provide and shares one stateless instance.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditParkingDeliveryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so Java's class initialization rules build
   * the single instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditParkingDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
