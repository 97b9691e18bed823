package dk.talromex.screens.rental.reject;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding modules for the reason view model; not meant to be instantiated.
 */
public final class RentalRejectReasonViewModel_HiltModules {
  private RentalRejectReasonViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only its presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the reason view model under the plain ViewModel type.
     */
    public abstract ViewModel binds(RentalRejectReasonViewModel vm);
  }
}
