/*
 * Callback that calls onFeedbackDialogDismiss on the receiver, which must be the view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusActivityFeedbackDialogClosure1x2(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        (receiver as RentalAdEditDeliveryRadiusViewModel).onFeedbackDialogDismiss()
    }
}
