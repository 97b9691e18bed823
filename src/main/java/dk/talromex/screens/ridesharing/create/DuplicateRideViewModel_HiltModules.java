/*
 * Groups two nested holders for DuplicateRideViewModel. BindsModule declares, without a body, a
 * method that takes the view model and returns it as a ViewModel. KeyModule.provide always returns
 * true.
 */
package dk.talromex.screens.ridesharing.create;

import androidx.lifecycle.ViewModel;

public final class DuplicateRideViewModel_HiltModules {
  private DuplicateRideViewModel_HiltModules() {
  }

  /**
   * The private constructor means only code inside DuplicateRideViewModel_HiltModules can subclass
   * it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DuplicateRideViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
