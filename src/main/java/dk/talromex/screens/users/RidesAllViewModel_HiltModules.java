package dk.talromex.screens.users;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the RidesAllViewModel modules; the private constructor stops it from being
 * instantiated.
 */
public final class RidesAllViewModel_HiltModules {
  private RidesAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RidesAllViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(RidesAllViewModel vm);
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
