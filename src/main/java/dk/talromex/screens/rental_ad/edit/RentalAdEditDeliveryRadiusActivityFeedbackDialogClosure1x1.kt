/*
 * Forwards the dialog's nullable feedback text to onFeedbackDialogConfirmed on the receiver, which
 * must be the view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusActivityFeedbackDialogClosure1x1(
    private val receiver: Any?
) : (String?) -> Unit {
    override fun invoke(feedback: String?) {
        (receiver as RentalAdEditDeliveryRadiusViewModel).onFeedbackDialogConfirmed(feedback)
    }
}
