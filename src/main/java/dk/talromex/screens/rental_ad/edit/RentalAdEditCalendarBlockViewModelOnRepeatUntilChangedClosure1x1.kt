/*
 * Reports whether switching the repeat-until choice would change the stored end date. FOREVER maps
 * to null, and CUSTOM_DATE asks the view model for a date based on the earliest selected date and
 * the periodicity.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice

internal class RentalAdEditCalendarBlockViewModelOnRepeatUntilChangedClosure1x1(
    private val choice: RepeatUntilChoice,
    private val viewModel: RentalAdEditCalendarBlockViewModel,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean {
        val newUntil = when (choice) {
            RepeatUntilChoice.FOREVER -> null
            RepeatUntilChoice.CUSTOM_DATE -> {
                val currentStartDate = contents.dates.min()
                viewModel.computeNewUntil(currentStartDate, contents.recurring?.periodicity)
            }
        }
        // With no recurring rule the current end counts as null, so FOREVER then reports no
        // change.
        return newUntil != contents.recurring?.until
    }
}
