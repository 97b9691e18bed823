package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules of this view model. The private constructor means it is never
 * instantiated.
 */
public final class RentalAdCoHostsRolesDetailsViewModel_HiltModules {
  private RentalAdCoHostsRolesDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes this view model under the ViewModel type.
     */
    public abstract ViewModel binds(RentalAdCoHostsRolesDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the presence of this key matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
