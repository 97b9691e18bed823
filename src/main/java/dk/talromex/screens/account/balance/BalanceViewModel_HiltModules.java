/*
 * Groups two holders for BalanceViewModel. KeyModule's provide() always returns true, and
 * BindsModule declares an abstract binds from BalanceViewModel to ViewModel. All three classes
 * have private constructors.
 */
package dk.talromex.screens.account.balance;

import androidx.lifecycle.ViewModel;

public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BalanceViewModel viewModel);
  }
}
