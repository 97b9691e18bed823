/*
 * Returns a single boolean, the one produced by
 * RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules.KeyModule.provide(), either
 * directly through provide() or boxed through one shared factory object.
 */
package dk.talromex.screens.rental_ad.edit;

import dagger.internal.Factory;

public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to fit the overridden get().
    return provide();
  }

  public static RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the same object. The JVM creates it once, the first time InstanceHolder is
    // touched, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
