/*
 * Contract that a component implements to inject RentalBookingActivity fields.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingActivity_GeneratedInjector {
    void injectRentalBookingActivity(RentalBookingActivity rentalBookingActivity);
}
