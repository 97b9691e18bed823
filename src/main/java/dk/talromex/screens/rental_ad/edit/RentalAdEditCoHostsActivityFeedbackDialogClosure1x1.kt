/*
 * Wraps the view model's feedback confirmation as a one-argument function that passes the optional
 * message through as is, null included.
 */
package dk.talromex.screens.rental_ad.edit

// Bound reference to RentalAdEditCoHostsViewModel.onFeedbackDialogConfirmed.
internal class RentalAdEditCoHostsActivityFeedbackDialogClosure1x1(
    private val viewModel: RentalAdEditCoHostsViewModel,
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        viewModel.onFeedbackDialogConfirmed(message)
    }
}
