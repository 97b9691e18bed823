package dk.talromex.screens.payment_cards;

import androidx.lifecycle.ViewModel;

/**
 * Binds PaymentCardsViewModel as a ViewModel and supplies its key flag. Both constructors are
 * private.
 */
public final class PaymentCardsViewModel_HiltModules {
  private PaymentCardsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentCardsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
