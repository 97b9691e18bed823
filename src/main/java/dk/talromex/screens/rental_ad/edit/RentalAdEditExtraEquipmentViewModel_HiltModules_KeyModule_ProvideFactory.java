/*
 * Supplies the extra-equipment key-set entry by calling KeyModule.provide, which returns true, and
 * boxing the result as a Boolean; create always returns the same shared factory.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RentalAdEditExtraEquipmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM on the first instance() call, so the single factory is built lazily and
   * only once, without locking.
   */
  private static final class InstanceHolder {
    private static final RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory();

    static RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
