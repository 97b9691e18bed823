package dk.talromex.screens.account;

import androidx.lifecycle.ViewModel;

public final class AccountEditViewModel_HiltModules {
  private AccountEditViewModel_HiltModules() {
  }

  /**
   * Binds AccountEditViewModel as a ViewModel so the Hilt view-model factory can create it by key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountEditViewModel vm);
  }

  /**
   * The boolean it provides only marks AccountEditViewModel as present in the key set; the value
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
