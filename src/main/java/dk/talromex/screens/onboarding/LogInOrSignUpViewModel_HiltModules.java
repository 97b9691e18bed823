package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

public final class LogInOrSignUpViewModel_HiltModules {
  private LogInOrSignUpViewModel_HiltModules() {}

  /**
   * Declares only the binding of LogInOrSignUpViewModel to ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LogInOrSignUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
