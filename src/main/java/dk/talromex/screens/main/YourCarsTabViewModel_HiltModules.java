package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of YourCarsTabViewModel as a ViewModel and the key module.
 */
public final class YourCarsTabViewModel_HiltModules {
  private YourCarsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YourCarsTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value is fixed and carries no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
