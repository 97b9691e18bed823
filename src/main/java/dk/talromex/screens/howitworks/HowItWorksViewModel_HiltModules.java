package dk.talromex.screens.howitworks;

import androidx.lifecycle.ViewModel;

/**
 * Holds only the nested modules. The private constructor keeps it from being instantiated.
 */
public final class HowItWorksViewModel_HiltModules {
  private HowItWorksViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes this view model available under the androidx ViewModel supertype.
     */
    public abstract ViewModel binds(HowItWorksViewModel viewModel);
  }
}
