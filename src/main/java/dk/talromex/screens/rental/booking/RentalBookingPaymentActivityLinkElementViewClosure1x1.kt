/*
 * Click handler for a link element on the payment screen, which picks what happens from the link's
 * action type. Terms links go into shared state that feeds the terms menu. A coupon action opens
 * the apply-coupon screen for a result. A bottom sheet action goes to the view model, and a
 * cancellation policy action opens the cancellation sheet for this rental. Any other action type
 * does nothing.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.screens.ScreenNavigation
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet

import androidx.compose.runtime.MutableState

internal class RentalBookingPaymentActivityLinkElementViewClosure1x1(
    private val linkElement: RentalBookingPayment.Section.Element.Link,
    private val activity: RentalBookingPaymentActivity,
    private val termsLinksDelegate: MutableState<List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>>
) : () -> Unit {

    override fun invoke() {
        when (val action = linkElement.action) {
            is RentalBookingPayment.Section.Element.Link.Action.Terms -> {
                // The terms menu body lists this state, so setting it fills the menu; an empty
                // termsLinks list shows no entries.
                termsLinksDelegate.value = action.termsLinks
            }

            is RentalBookingPayment.Section.Element.Link.Action.ApplyCouponCode -> {
                // The outcome returns under REQUEST_CODE_APPLY_COUPON, so the activity's result
                // handling has to match that code.
                activity.navigate(
                    ScreenNavigation.StartForResult(
                        RentalBookingPaymentApplyCouponScreenArgs(rentalId = activity.viewModel.args.rentalId),
                        RentalBookingPaymentScreenConstants.REQUEST_CODE_APPLY_COUPON
                    )
                )
            }

            is RentalBookingPayment.Section.Element.Link.Action.BottomSheet -> {
                activity.viewModel.onBottomSheetLinkActionClicked(action)
            }

            is RentalBookingPayment.Section.Element.Link.Action.CancellationPolicy -> {
                // Keyed by the rental id from the screen args, the same id the coupon screen
                // receives.
                activity.rentalCancellationPolicyBottomSheetPage.go(
                    RentalCancellationPolicyBottomSheet.Kind.Rental(
                        id = activity.viewModel.args.rentalId
                    )
                )
            }

            else -> {}
        }
    }
}
