package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two module types that register the extra-driver view model with the view-model graph;
 * the class itself is never instantiated.
 */
public final class RentalBookingRentalDetailsExtraDriverViewModel_HiltModules {
  private RentalBookingRentalDetailsExtraDriverViewModel_HiltModules() {
  }

  /**
   * Contributes the key that marks the extra-driver view model as available; the value is a
   * constant and carries no meaning.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model to ViewModel so it can be looked up through the map; abstract
   * because the binding is declared, not implemented.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalBookingRentalDetailsExtraDriverViewModel vm);
  }
}
