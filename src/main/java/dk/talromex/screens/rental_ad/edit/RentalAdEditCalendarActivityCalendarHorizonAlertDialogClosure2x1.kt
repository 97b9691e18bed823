/*
 * Confirms a calendar edit action from the calendar-horizon alert dialog: it dismisses the dialog
 * first, then confirms the action with the view model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction

internal class RentalAdEditCalendarActivityCalendarHorizonAlertDialogClosure2x1(private val activity: RentalAdEditCalendarActivity, private val action: RentalAdCalendarSelectionEditAction) : () -> Unit {
    override operator fun invoke() {
        activity.viewModel.onCalendarHorizonAlertDialogDismissed()
        activity.viewModel.onRentalAdCalendarSelectionEditActionConfirmed(action)
    }
}
