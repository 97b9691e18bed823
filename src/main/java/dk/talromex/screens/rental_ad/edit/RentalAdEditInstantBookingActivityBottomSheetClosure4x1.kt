/*
 * A no-argument callback that tells the activity's view model the bottom sheet has closed.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingActivityBottomSheetClosure4x1(
    private val activity: RentalAdEditInstantBookingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onBottomSheetClosed()
    }
}
