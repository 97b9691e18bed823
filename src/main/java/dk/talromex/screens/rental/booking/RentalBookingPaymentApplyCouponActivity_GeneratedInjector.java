/*
 * Contract that a component implements to inject the fields of a
 * RentalBookingPaymentApplyCouponActivity instance.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingPaymentApplyCouponActivity_GeneratedInjector {
    void injectRentalBookingPaymentApplyCouponActivity(RentalBookingPaymentApplyCouponActivity rentalBookingPaymentApplyCouponActivity);
}
