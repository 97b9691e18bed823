package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of YourCarTabViewModel as a ViewModel and the key module.
 */
public final class YourCarTabViewModel_HiltModules {
  private YourCarTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YourCarTabViewModel vm);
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
