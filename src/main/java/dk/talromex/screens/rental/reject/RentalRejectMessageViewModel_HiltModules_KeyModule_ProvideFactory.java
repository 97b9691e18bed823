/*
 * Hands out the constant true from the message view model's key module via one shared factory,
 * whose get boxes the static provide result.
 */
package dk.talromex.screens.rental.reject;

import dagger.internal.Factory;

public final class RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalRejectMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first use of create, under Java's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    static final RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
