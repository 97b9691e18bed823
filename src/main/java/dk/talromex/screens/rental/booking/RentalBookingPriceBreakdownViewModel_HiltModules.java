package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules of RentalBookingPriceBreakdownViewModel; the private constructor
 * stops it from being instantiated.
 */
public final class RentalBookingPriceBreakdownViewModel_HiltModules {
  private RentalBookingPriceBreakdownViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalBookingPriceBreakdownViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no information and only the key's presence counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
