/*
 * Dismisses the calendar-horizon alert dialog without confirming any action.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarActivityCalendarHorizonAlertDialogClosure3x1(private val activity: RentalAdEditCalendarActivity) : () -> Unit {
    override operator fun invoke() = activity.viewModel.onCalendarHorizonAlertDialogDismissed()
}
