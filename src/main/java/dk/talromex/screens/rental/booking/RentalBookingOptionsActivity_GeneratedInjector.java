package dk.talromex.screens.rental.booking;


/**
 * The activity component implements this to inject the activity.
 */
public interface RentalBookingOptionsActivity_GeneratedInjector {
  void injectRentalBookingOptionsActivity(RentalBookingOptionsActivity rentalBookingOptionsActivity);
}
