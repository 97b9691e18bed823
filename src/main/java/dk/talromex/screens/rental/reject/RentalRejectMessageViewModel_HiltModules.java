package dk.talromex.screens.rental.reject;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding modules for the message view model; not meant to be instantiated.
 */
public final class RentalRejectMessageViewModel_HiltModules {
  private RentalRejectMessageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the flag carries no data beyond its presence.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the message view model under the plain ViewModel type.
     */
    public abstract ViewModel binds(RentalRejectMessageViewModel vm);
  }
}
