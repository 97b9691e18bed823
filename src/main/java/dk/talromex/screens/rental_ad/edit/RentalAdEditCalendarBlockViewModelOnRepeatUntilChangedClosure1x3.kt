/*
 * Runs the follow-up step after a repeat-until choice: CUSTOM_DATE calls onRepeatEndClicked with
 * null on the view model, and FOREVER does nothing.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice

internal class RentalAdEditCalendarBlockViewModelOnRepeatUntilChangedClosure1x3(
    private val choice: RepeatUntilChoice,
    private val viewModel: RentalAdEditCalendarBlockViewModel,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents) {
        when (choice) {
            RepeatUntilChoice.CUSTOM_DATE -> viewModel.onRepeatEndClicked(null)
            else -> Unit
        }
    }
}
