package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the RentalsTabViewModel key and binding modules. It cannot be instantiated.
 */
public final class RentalsTabViewModel_HiltModules {
  private RentalsTabViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the key's presence alone registers the view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds RentalsTabViewModel as a ViewModel through an abstract declaration.
     */
    public abstract ViewModel binds(RentalsTabViewModel vm);
  }
}
