package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds the ViewModel map binding and key marker for SearchRidesharingTabViewModel; the private
 * constructor keeps the holder from being instantiated.
 */
public final class SearchRidesharingTabViewModel_HiltModules {
  private SearchRidesharingTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that maps SearchRidesharingTabViewModel to ViewModel; it is never invoked
     * directly.
     */
    public abstract ViewModel binds(SearchRidesharingTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of the key carries meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
