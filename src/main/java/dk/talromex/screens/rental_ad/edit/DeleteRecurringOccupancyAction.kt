/*
 * Forwards a delete request for one recurrence of a car occupancy to the activity's view model,
 * passing the occupancy id and the recurrence id.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

internal class DeleteRecurringOccupancyAction(
    private val activity: RentalAdEditCalendarActivity,
    private val item: RentalAdCalendarSelectionItem,
    private val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring,
) : () -> Unit {
    override operator fun invoke() {
        // The item must be an Occupancy selection item, because the cast is done at click time.
        activity.viewModel.onDeleteRecurringOccupancyClicked(
            (item as RentalAdCalendarSelectionItem.Occupancy).occupancyId,
            recurring.id)
    }
}
