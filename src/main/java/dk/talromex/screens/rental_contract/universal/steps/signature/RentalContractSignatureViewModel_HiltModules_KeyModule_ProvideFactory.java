/*
 * Dagger Factory for the Boolean entry that KeyModule contributes; get() and the static provide()
 * both return KeyModule.provide(), which is always true.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance held by InstanceHolder; the JVM creates it once, when create()
  // first touches that class.
  public static RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractSignatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractSignatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
