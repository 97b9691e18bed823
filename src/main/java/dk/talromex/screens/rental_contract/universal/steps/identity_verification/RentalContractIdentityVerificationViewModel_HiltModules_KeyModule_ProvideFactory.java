/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. create() returns one shared
 * instance from a lazily initialized holder class. get() and provide() both forward to
 * KeyModule.provide(), so every call yields true.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import dagger.internal.Factory;

public final class RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractIdentityVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first use of InstanceHolder, and JVM class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
