/*
 * Success handler for the action button's backend call. It reads the returned coupon's localized
 * error. With no error it finishes the screen with RESULT_OK. Otherwise it shows the stored
 * contents again with that error attached.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentApplyCoupon
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class RentalBookingPaymentApplyCouponViewModelOnActionButtonClickedClosure1x2(
    private val model: RentalBookingPaymentApplyCouponViewModel,
    private val initialState: ScreenState.ScreenStateWithContents<RentalBookingPaymentApplyCouponScreenContents>,
) : suspend (RentalBookingPaymentApplyCoupon) -> Unit {
    override suspend fun invoke(coupon: RentalBookingPaymentApplyCoupon) {
        val error = coupon.localizedError

        // No error means the coupon was accepted, so the screen closes successfully
        if (error == null) {
            // No result data is passed, so the caller can only check the RESULT_OK code.
            model.navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))
        } else {
            // The copy changes only couponCodeError; every other field keeps its value from the
            // stored state.
            val contents = initialState.contents.copy(couponCodeError = error)
            model.updateState(initialState.withNewContents(contents))
        }
    }
}
