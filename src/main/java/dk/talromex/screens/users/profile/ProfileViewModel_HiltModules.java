package dk.talromex.screens.users.profile;

import androidx.lifecycle.ViewModel;

/**
 * A holder for the two nested classes. All constructors are private, so none of these classes is
 * instantiated.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ProfileViewModel as the general ViewModel type.
     */
    public abstract ViewModel binds(ProfileViewModel vm);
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
