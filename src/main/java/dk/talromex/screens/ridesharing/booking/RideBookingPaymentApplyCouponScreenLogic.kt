/*
 * Decides whether the apply-coupon screen may proceed; only an Updated state with a non-blank
 * coupon code can.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

internal object RideBookingPaymentApplyCouponScreenLogic {
    fun canProceed(screenStateWithContents: ScreenState<RideBookingPaymentApplyCouponScreenContents>): Boolean =
        (screenStateWithContents as? ScreenState.ScreenStateWithContents.Updated)?.contents?.couponCode?.isNotBlank() ?: false
}
