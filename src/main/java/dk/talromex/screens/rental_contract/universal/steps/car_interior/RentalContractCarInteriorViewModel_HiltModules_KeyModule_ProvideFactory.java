/*
 * Exposes KeyModule.provide(), which always returns true, as a Dagger factory for the key set
 * entry. create() hands back a single instance that the nested holder class builds on first
 * access, and get() boxes the value.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import dagger.internal.Factory;

public final class RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCarInteriorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
