/*
 * Contract that a component implements to inject a RentalBookingPaymentActivity's fields.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingPaymentActivity_GeneratedInjector {
    void injectRentalBookingPaymentActivity(RentalBookingPaymentActivity rentalBookingPaymentActivity);
}
