/*
 * Exposes KeyModule.provide(), which always yields true, as a Factory<Boolean>.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

import dagger.internal.Factory;

public final class RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractReviewContractViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, thread-safely, when create() first touches this
   * class, and every caller shares it.
   */
  private static final class InstanceHolder {
    private static final RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
