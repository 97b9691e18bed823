/*
 * Dismiss callback for the ride conflict dialog that forwards to the view model.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewRideConflictDialogClosure2x1(
    private val viewModel: OfferRideTabViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRideConflictDialogDismissed()
    }
}
