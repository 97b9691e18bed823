package dk.talromex.screens.rental.booking;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules of RentalBookingPaymentViewModel; the private constructor stops
 * it from being instantiated.
 */
public final class RentalBookingPaymentViewModel_HiltModules {
  private RentalBookingPaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds the concrete view model to the ViewModel type used for lookup.
     */
    public abstract ViewModel binds(RentalBookingPaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key module exists to register the view model, so its value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
