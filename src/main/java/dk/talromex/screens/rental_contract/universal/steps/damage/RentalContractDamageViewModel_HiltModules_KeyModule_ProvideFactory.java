/*
 * Exposes the Boolean from RentalContractDamageViewModel_HiltModules.KeyModule.provide() as a
 * provider, always through one shared instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import dagger.internal.Factory;

public final class RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractDamageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create() first touches it, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractDamageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
