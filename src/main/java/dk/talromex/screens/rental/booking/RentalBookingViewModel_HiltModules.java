package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules of RentalBookingViewModel; the private constructor stops
 * instantiation.
 */
public final class RentalBookingViewModel_HiltModules {
  private RentalBookingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, a constant flag with no input.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes RentalBookingViewModel as a ViewModel; it has no body here.
     */
    public abstract ViewModel binds(RentalBookingViewModel vm);
  }
}
