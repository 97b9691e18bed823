/*
 * Supplies a single shared Provider whose get() boxes the boolean returned by
 * RentalContractCompleteViewModel_HiltModules.KeyModule.provide().
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

import dagger.internal.Factory;

public final class RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCompleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    static final RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
