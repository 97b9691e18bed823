package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

public final class LogInViewModel_HiltModules {
  private LogInViewModel_HiltModules() {}

  /**
   * Declares only the binding of LogInViewModel to ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LogInViewModel vm);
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
