/*
 * Modal screen where the user types a coupon code and sends it back to the calling activity. Each
 * keystroke goes from the edit text's watcher to presenter.onCouponCodeChanged, which updates
 * state. showContents then writes the contents back into the field only when they differ from it.
 * The action button leads the presenter to call finishWithResult, which returns the code with
 * RESULT_OK under EXTRA_COUPON_CODE and closes the screen.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityRideBookingPaymentApplyCouponInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.TextChangedSimpleTextWatcher

@AndroidEntryPoint
class RideBookingPaymentApplyCouponActivity : Hilt_RideBookingPaymentApplyCouponActivity<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents, ActivityRideBookingPaymentApplyCouponInnerContentsBinding, RideBookingPaymentApplyCouponPresenter, RideBookingPaymentApplyCouponScreenView>(), RideBookingPaymentApplyCouponScreenView {

    override val argsClass: Class<RideBookingPaymentApplyCouponScreenArgs> = RideBookingPaymentApplyCouponScreenArgs::class.java

    /**
     * A TypeReference keeps the generic contents type inside ScreenState, which a plain Class
     * object would erase for Jackson.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingPaymentApplyCouponScreenContents>> = RideBookingPaymentApplyCouponStateTypeReference()

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * With attachToParent set to true, the inflated view is added straight into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityRideBookingPaymentApplyCouponInnerContentsBinding =
        ActivityRideBookingPaymentApplyCouponInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: RideBookingPaymentApplyCouponScreenContents) {
        super.showContents(contents)
        showCouponCode(contents.couponCode)
    }

    private fun showCouponCode(couponCode: String) {
        // Typed text round-trips through the presenter and comes back here. This guard stops the
        // field's own value from being written again, which would move the cursor and fire the
        // text watcher once more.
        if (couponCode != innerContentsBinding.couponCodeEditText.text.toString()) {
            // The selection is saved before setText and restored after it, because setText moves
            // the cursor.
            val selectionStart = innerContentsBinding.couponCodeEditText .selectionStart
            val selectionEnd = innerContentsBinding.couponCodeEditText.selectionEnd
            innerContentsBinding.couponCodeEditText.setText(couponCode)
            innerContentsBinding.couponCodeEditText.setSelection(selectionStart, selectionEnd)
        }
    }

    override fun finishWithResult(couponCode: String) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(RideBookingPaymentApplyCouponScreenConstants.EXTRA_COUPON_CODE, couponCode)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The method reference passes every text change directly to the presenter.
        innerContentsBinding.couponCodeEditText.addTextChangedListener(TextChangedSimpleTextWatcher(presenter::onCouponCodeChanged))
        actionButton.setTitle(L10n.Rental.Booking.Payment.Coupon.actionButton)
    }

}
