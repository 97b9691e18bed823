package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds the ViewModel map binding and the key marker for SearchRentalTabViewModel; the private
 * constructor keeps the holder from being instantiated.
 */
public final class SearchRentalTabViewModel_HiltModules {
  private SearchRentalTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares SearchRentalTabViewModel as a ViewModel binding; it is abstract and is never called
     * itself.
     */
    public abstract ViewModel binds(SearchRentalTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
