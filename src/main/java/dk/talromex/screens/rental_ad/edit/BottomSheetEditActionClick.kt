/*
 * Click handler that closes the bottom sheet and then tells the view model which calendar edit
 * action was chosen.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction

internal class BottomSheetEditActionClick(private val activity: RentalAdEditCalendarActivity, private val action: RentalAdCalendarSelectionEditAction) : () -> Unit {
    override operator fun invoke() {
        activity.viewModel.onBottomSheetClosed()
        activity.viewModel.onRentalAdCalendarSelectionEditActionSelected(action)
    }
}
