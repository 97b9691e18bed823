/*
 * Holds the apply-coupon view model's class name as the key-module map key, tied to the class by a
 * static field.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalBookingPaymentApplyCouponViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponViewModel";
}
