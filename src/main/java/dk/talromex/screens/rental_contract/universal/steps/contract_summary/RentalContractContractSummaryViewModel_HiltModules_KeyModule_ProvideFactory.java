/*
 * Supplies the key-set entry for RentalContractContractSummaryViewModel through one shared,
 * stateless factory. Its get() always returns true by delegating to KeyModule.provide().
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractContractSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractContractSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractContractSummaryViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first create() call, so the single instance is built
  // lazily and without explicit locking.
  private static final class InstanceHolder {
    private static final RentalContractContractSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractContractSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
