/*
 * Supplies the Boolean that RentalContractCarChargingViewModel_HiltModules.KeyModule.provide
 * returns, through one shared factory instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

import dagger.internal.Provider;

public final class RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCarChargingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE only on the first create() call, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
