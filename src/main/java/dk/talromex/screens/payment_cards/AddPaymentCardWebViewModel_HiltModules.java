/*
 * Holds two holders that cannot be instantiated: one binds the view model as a ViewModel, and one
 * has a provide that always returns true, read by the key-module provider factory.
 */
package dk.talromex.screens.payment_cards;

import androidx.lifecycle.ViewModel;

public final class AddPaymentCardWebViewModel_HiltModules {
  private AddPaymentCardWebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddPaymentCardWebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
