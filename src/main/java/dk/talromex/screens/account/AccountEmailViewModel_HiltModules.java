package dk.talromex.screens.account;

import androidx.lifecycle.ViewModel;

public final class AccountEmailViewModel_HiltModules {
  private AccountEmailViewModel_HiltModules() {
  }

  /**
   * Binds AccountEmailViewModel as a ViewModel so the Hilt view-model factory can create it by
   * key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountEmailViewModel vm);
  }

  /**
   * The boolean it provides only marks AccountEmailViewModel as present in the key set; the value
   * itself carries nothing.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
