/*
 * Supplies the constant true from KeyModule.provide as a Provider of Boolean. The create method
 * always returns one shared instance, which the holder class builds lazily the first time it is
 * accessed.
 */
package dk.talromex.screens.payment_cards;

import javax.inject.Provider;

public final class AddPaymentCardWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPaymentCardWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPaymentCardWebViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddPaymentCardWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentCardWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
