package dk.talromex.screens.rental.search;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class RentalSearchResultsViewModel_HiltModules {
  private RentalSearchResultsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets RentalSearchResultsViewModel be supplied where a plain ViewModel is asked for.
     */
    public abstract ViewModel binds(RentalSearchResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The key always yields true; no other value is ever returned.
      return true;
    }
  }
}
