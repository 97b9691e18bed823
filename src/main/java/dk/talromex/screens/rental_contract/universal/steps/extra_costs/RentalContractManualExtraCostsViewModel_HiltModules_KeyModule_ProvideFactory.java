/*
 * Wraps KeyModule.provide as a Factory and shares one instance, since the factory holds no state.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import dagger.internal.Factory;

public final class RentalContractManualExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractManualExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first access to INSTANCE, so Java class initialization
    // creates the single shared factory lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractManualExtraCostsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalContractManualExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractManualExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
