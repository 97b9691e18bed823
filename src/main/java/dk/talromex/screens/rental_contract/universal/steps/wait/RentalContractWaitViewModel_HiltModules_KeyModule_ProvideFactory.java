/*
 * Exposes the boolean from RentalContractWaitViewModel_HiltModules.KeyModule.provide() as a Factory
 * through one instance, which the InstanceHolder class creates lazily on first use; get() boxes
 * that boolean into a Boolean on every call.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

import dagger.internal.Factory;

public final class RentalContractWaitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractWaitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractWaitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractWaitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractWaitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
