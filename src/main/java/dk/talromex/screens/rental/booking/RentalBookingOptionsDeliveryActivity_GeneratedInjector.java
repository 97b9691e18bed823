/*
 * Contract that a component implements to fill the injected fields of a
 * RentalBookingOptionsDeliveryActivity.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingOptionsDeliveryActivity_GeneratedInjector {
    void injectRentalBookingOptionsDeliveryActivity(RentalBookingOptionsDeliveryActivity rentalBookingOptionsDeliveryActivity);
}
