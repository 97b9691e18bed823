/*
 * Supplies the Boolean returned by
 * RentalContractCheckCarInteriorViewModel_HiltModules.KeyModule.provide(). The factory holds no
 * state, so one shared instance is reused.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior;

import dagger.internal.Factory;

public final class RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCheckCarInteriorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create() first touches this holder. JVM class initialization
   * makes that happen once and thread-safely.
   */
  private static final class InstanceHolder {
    static final RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCheckCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
