/*
 * Dagger Factory for the Boolean entry from KeyModule; both get() and the static provide()
 * delegate to KeyModule.provide(), which always yields true.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out a single shared instance from InstanceHolder, which the JVM initialises once, the
  // first time create() reaches that class.
  public static RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractUnlockExtraViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
