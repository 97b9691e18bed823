/*
 * Returns the constant true from the reason view model's key module through one shared factory,
 * whose get boxes the static provide result.
 */
package dk.talromex.screens.rental.reject;

import dagger.internal.Factory;

public final class RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalRejectReasonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, relying on Java's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    static final RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalRejectReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
