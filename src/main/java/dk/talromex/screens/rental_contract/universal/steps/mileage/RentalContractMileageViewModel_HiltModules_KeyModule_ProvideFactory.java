/*
 * Wraps KeyModule.provide as a Dagger factory, with one shared instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

import dagger.internal.Factory;

public final class RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractMileageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, so every create call returns the same INSTANCE, and it is
   * built only when create is first called.
   */
  private static final class InstanceHolder {
    private static final RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
