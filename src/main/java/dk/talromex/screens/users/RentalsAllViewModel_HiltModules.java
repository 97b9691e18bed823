package dk.talromex.screens.users;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested module types; the private constructor stops it from being
 * instantiated.
 */
public final class RentalsAllViewModel_HiltModules {
  private RentalsAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RentalsAllViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(RentalsAllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the constant marks that this view model has a binding.
     */
    public static boolean provide() {
      return true;
    }
  }
}
