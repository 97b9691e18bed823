/*
 * Update step that returns the screen contents with the horizon selection edit action replaced by
 * the action captured at construction, passing no other arguments to copy.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction

internal class RentalAdEditCalendarViewModelOnRentalAdCalendarSelectionEditActionSelectedClosure1x3(
    private val action: RentalAdCalendarSelectionEditAction,
) : suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(
        contents: RentalAdEditCalendarScreenContents,
    ): RentalAdEditCalendarScreenContents = contents.copy(
        rentalAdCalendarHorizonSelectionEditAction = action
    )
}
