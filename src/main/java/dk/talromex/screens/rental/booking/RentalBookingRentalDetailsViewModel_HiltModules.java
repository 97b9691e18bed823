package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Registration holder for the rental-details view model, with the same shape as the other screens'
 * modules.
 */
public final class RentalBookingRentalDetailsViewModel_HiltModules {
  private RentalBookingRentalDetailsViewModel_HiltModules() {
  }

  /**
   * The constant true only signals presence in the key set; returning false would not remove the
   * binding.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  /**
   * Declares the ViewModel binding for RentalBookingRentalDetailsViewModel; one binding per view
   * model type is allowed in the map.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalBookingRentalDetailsViewModel vm);
  }
}
