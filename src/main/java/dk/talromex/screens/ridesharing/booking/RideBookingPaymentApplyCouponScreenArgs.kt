/*
 * Field-free screen arguments: a single shared instance whose string form is fixed.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenArgs

public data object RideBookingPaymentApplyCouponScreenArgs : ScreenArgs {
  public override fun toString(): String = "RideBookingPaymentApplyCouponScreenArgs"
}
