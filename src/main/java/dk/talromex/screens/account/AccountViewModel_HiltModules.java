package dk.talromex.screens.account;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; this constant is the only value the key binding supplies.
     */
    public static boolean provide() {
      return true;
    }
  }
}
