/*
 * Screen contents: the current coupon code, and whether edits still await the debounced update.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenContents

public data class RideBookingPaymentApplyCouponScreenContents(
  public val couponCode: String,
  public val userInputInProgress: Boolean,
) : ScreenContents
