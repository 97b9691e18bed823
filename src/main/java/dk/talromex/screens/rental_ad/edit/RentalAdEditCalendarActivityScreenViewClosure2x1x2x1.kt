/*
 * Forwards a tap to the activity's view model as a cancel-selection request.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x2x1(
    private val activity: RentalAdEditCalendarActivity,
) : () -> Unit {
    override fun invoke() =
        activity.viewModel.onCancelSelectionClicked()
}
