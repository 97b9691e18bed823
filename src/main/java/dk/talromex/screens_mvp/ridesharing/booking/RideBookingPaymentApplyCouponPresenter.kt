/*
 * Keeps the typed coupon code as Updated screen state, starting from an empty code when the
 * presenter is created. Proceeding is allowed only once the state is Updated and the code is not
 * blank, so "   " is rejected. The action button hands the current code to the view, which
 * finishes the screen with it.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RideBookingPaymentApplyCouponPresenter @Inject constructor() : ScreenPresenter<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents, RideBookingPaymentApplyCouponScreenView>() {

    override fun canProceed(): Boolean =
        (state as? ScreenState.ScreenStateWithContents.Updated)?.let {
            it.contents.couponCode.isNotBlank()
        } ?: false

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        view?.finishWithResult(contents.couponCode)
    }

    fun onCouponCodeChanged(couponCode: String) {
        val contents = state.requireContents()
        // Text echoed back from the activity's setText equals the stored code, so it causes no
        // state reassignment.
        if (contents.couponCode != couponCode) {
            state = ScreenState.ScreenStateWithContents.Updated(
                contents.copy(
                    couponCode = couponCode
                )
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(
            RideBookingPaymentApplyCouponScreenContents(
                couponCode = EMPTY_COUPON_CODE
            )
        )
    }

    companion object {

        private const val EMPTY_COUPON_CODE = ""
    }
}
