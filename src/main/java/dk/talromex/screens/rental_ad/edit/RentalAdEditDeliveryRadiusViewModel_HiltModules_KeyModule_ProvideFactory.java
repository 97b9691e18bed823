/*
 * Wraps KeyModule.provide as a Factory. create returns one shared instance, and get boxes the
 * constant true from provide into a Boolean.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditDeliveryRadiusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first use in create, so the single instance is built lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
