package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Modules that bind {@link ForgottenPasswordViewModel} as a view model and provide its key.
 */
public final class ForgottenPasswordViewModel_HiltModules {
  private ForgottenPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares ForgottenPasswordViewModel as a ViewModel.
     */
    public abstract ViewModel binds(ForgottenPasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
