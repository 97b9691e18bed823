/*
 * Supplies KeyModule's key-set entry as a Factory, returning the boxed result of KeyModule.provide
 * on every get. The factory is stateless, so create always returns one shared instance. That
 * instance is held in a nested class, which the JVM initialises on first use and does so only
 * once, even with concurrent first calls.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import dagger.internal.Factory;

public final class RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractUnlockGsmViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
