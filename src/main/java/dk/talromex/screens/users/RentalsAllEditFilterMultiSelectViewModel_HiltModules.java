package dk.talromex.screens.users;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for RentalsAllEditFilterMultiSelectViewModel. The private
 * constructor prevents instances.
 */
public final class RentalsAllEditFilterMultiSelectViewModel_HiltModules {
  private RentalsAllEditFilterMultiSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalsAllEditFilterMultiSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true. Only the presence of this binding matters.
      return true;
    }
  }
}
