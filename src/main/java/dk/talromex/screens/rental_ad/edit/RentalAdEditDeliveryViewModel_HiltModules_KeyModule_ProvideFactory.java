/*
 * Hands out the Boolean that the delivery view model's key module provides, by calling that
 * module's static provide each time get runs; create returns one shared factory.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RentalAdEditDeliveryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first instance() call, so the single factory is built
   * lazily and only once, with no locking.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();

    static RentalAdEditDeliveryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
