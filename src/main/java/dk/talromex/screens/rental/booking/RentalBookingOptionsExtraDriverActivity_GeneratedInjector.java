package dk.talromex.screens.rental.booking;


/**
 * The activity component implements this to inject the activity.
 */
public interface RentalBookingOptionsExtraDriverActivity_GeneratedInjector {
  void injectRentalBookingOptionsExtraDriverActivity(RentalBookingOptionsExtraDriverActivity rentalBookingOptionsExtraDriverActivity);
}
