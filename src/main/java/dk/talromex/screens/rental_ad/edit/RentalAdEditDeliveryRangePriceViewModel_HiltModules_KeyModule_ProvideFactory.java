/*
 * Exposes KeyModule.provide through Dagger's Factory interface. create hands back one shared
 * instance, and get boxes provide's constant true as a Boolean.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditDeliveryRangePriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialised by the JVM on first access from create, giving a lazily built
   * single instance without locking.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
