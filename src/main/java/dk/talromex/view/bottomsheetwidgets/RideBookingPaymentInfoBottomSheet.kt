/*
 * Shows static payment information. Its title comes from L10n through the base arguments, and
 * showContents fills in the online payment text with the app name.
 */
package dk.talromex.view.bottomsheetwidgets

import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetRideBookingPaymentInfoInnerContentsBinding
import dk.talromex.presenter.RideBookingPaymentInfoBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint
class RideBookingPaymentInfoBottomSheet :
    Hilt_RideBookingPaymentInfoBottomSheet<BottomSheetRideBookingPaymentInfoInnerContentsBinding, RideBookingPaymentInfoBottomSheetPresenter, RideBookingPaymentInfoBottomSheetPresenter.View>(),
    RideBookingPaymentInfoBottomSheetPresenter.View {
    override fun inflateInnerContentsBinding() =
        BottomSheetRideBookingPaymentInfoInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    /**
     * The text is set only when the presenter calls showContents, not at inflation. Until then the
     * view keeps whatever the layout defines.
     */
    override fun showContents() {
        innerContentsBinding.run {
            onlinePaymentTextView.text = L10n.Booking.Payment.Info.onlinePaymentText(L10n.App.name)
        }
    }

    companion object {
        fun newInstance() =
            RideBookingPaymentInfoBottomSheet()
                .apply {
                    arguments = prepareArgs(
                        title = L10n.Booking.Payment.Info.title,
                    )
                }
    }
}
