/*
 * Adapts KeyModule.provide to the factory interface: create returns a single instance built lazily
 * by the holder class, and get boxes the constant true from provide.
 */
package dk.talromex.screens.payment_cards;

import dagger.internal.Factory;

public final class PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentCardsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
