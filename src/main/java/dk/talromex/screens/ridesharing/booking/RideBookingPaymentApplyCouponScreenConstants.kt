/*
 * Holds the coupon code the view model places in its initial state.
 */
package dk.talromex.screens.ridesharing.booking

public object RideBookingPaymentApplyCouponScreenConstants {
  public const val COUPON_CODE_EMPTY: String = ""
}
