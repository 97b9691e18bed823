package dk.talromex.screens.users.ratings;

import androidx.lifecycle.ViewModel;

/**
 * A holder for the two nested classes. Private constructors keep any of them from being
 * instantiated.
 */
public final class UserRatingsViewModel_HiltModules {
  private UserRatingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes UserRatingsViewModel as the general ViewModel type.
     */
    public abstract ViewModel binds(UserRatingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
