/*
 * Wraps the view model's feedback dismissal as a no-argument function that forwards every call to
 * the view model.
 */
package dk.talromex.screens.rental_ad.edit

// Bound reference to RentalAdEditCoHostsViewModel.onFeedbackDialogDismiss.
internal class RentalAdEditCoHostsActivityFeedbackDialogClosure1x2(
    private val viewModel: RentalAdEditCoHostsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onFeedbackDialogDismiss()
    }
}
