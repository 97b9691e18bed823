package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of OnboardingViewModel as a ViewModel, plus a key marker for it.
 */
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OnboardingViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(OnboardingViewModel vm);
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
