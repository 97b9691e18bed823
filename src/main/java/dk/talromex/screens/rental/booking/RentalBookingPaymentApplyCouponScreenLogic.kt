/*
 * Decides whether the coupon screen may proceed.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

object RentalBookingPaymentApplyCouponScreenLogic {

    /**
     * True only for an Updated state with no input in progress, a non-blank code and no error. For
     * example, a code of only spaces fails.
     */
    val ScreenState<RentalBookingPaymentApplyCouponScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            !contents.userInputInProgress &&
            contents.couponCode.isNotBlank() &&
            contents.couponCodeError == null
}
