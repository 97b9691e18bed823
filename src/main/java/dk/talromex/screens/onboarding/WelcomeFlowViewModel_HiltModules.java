package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Binds WelcomeFlowViewModel as a ViewModel and supplies its key flag. Both constructors are
 * private.
 */
public final class WelcomeFlowViewModel_HiltModules {
  private WelcomeFlowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WelcomeFlowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
