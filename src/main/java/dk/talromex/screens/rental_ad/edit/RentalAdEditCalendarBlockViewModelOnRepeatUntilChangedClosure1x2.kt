/*
 * Applies a repeat-until choice to the screen contents. It computes the new end date the same way
 * as the matching change check, so the two always agree.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice

internal class RentalAdEditCalendarBlockViewModelOnRepeatUntilChangedClosure1x2(
    private val choice: RepeatUntilChoice,
    private val viewModel: RentalAdEditCalendarBlockViewModel,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents {
        val recurring = contents.recurring
        val until = when (choice) {
            RepeatUntilChoice.FOREVER -> null
            RepeatUntilChoice.CUSTOM_DATE -> {
                // The dates must not be empty; min() throws NoSuchElementException otherwise.
                val currentStartDate = contents.dates.min()
                viewModel.computeNewUntil(currentStartDate, recurring?.periodicity)
            }
        }
        // With no recurring rule the copy keeps recurring null, so the choice has no effect.
        return contents.copy(recurring = recurring?.copy(until = until))
    }
}
