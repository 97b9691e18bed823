/*
 * Supplies the key-set entry for RentalContractAutomaticExtraCostsViewModel through a single
 * shared, stateless factory. Its get() always yields true by delegating to KeyModule.provide().
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractAutomaticExtraCostsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first create() call, so the one instance is created
  // lazily without explicit locking.
  private static final class InstanceHolder {
    private static final RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
