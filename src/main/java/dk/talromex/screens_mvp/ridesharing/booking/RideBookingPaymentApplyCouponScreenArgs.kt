/*
 * Argument-free ScreenArgs for the apply-coupon screen.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenArgs

data object RideBookingPaymentApplyCouponScreenArgs : ScreenArgs
