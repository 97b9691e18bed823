package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for the starter view model's key and binding; private constructor blocks
 * instantiation.
 */
public final class RentalBookingStarterViewModel_HiltModules {
  private RentalBookingStarterViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence marker only; the value itself is not read for any decision.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps RentalBookingStarterViewModel to the ViewModel type for lookup by class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalBookingStarterViewModel vm);
  }
}
