/*
 * Exposes the key-set value from KeyModule as a factory, boxing its boolean result into a Boolean
 * on each get.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import dagger.internal.Factory;

public final class RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractConditionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers creating the single shared factory until create first touches it. The JVM
   * runs this initializer once.
   */
  private static final class InstanceHolder {
    private static final RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
