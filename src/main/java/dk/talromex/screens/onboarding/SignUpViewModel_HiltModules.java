package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of SignUpViewModel as a ViewModel, plus a key marker for it.
 */
public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SignUpViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is a constant true and carries no configuration.
     */
    public static boolean provide() {
      return true;
    }
  }
}
