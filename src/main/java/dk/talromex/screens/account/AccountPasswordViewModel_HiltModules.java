package dk.talromex.screens.account;

import androidx.lifecycle.ViewModel;

public final class AccountPasswordViewModel_HiltModules {
  private AccountPasswordViewModel_HiltModules() {
  }

  /**
   * Binding that exposes AccountPasswordViewModel as a ViewModel. It is abstract and never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountPasswordViewModel viewModel);
  }

  /**
   * Key module whose provide() result is a constant true.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("deprecation")
    public static boolean provide() {
      return true;
    }
  }
}
