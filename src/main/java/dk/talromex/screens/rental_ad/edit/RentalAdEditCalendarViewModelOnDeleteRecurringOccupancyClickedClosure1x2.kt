/*
 * Success handler that takes Unit and does nothing.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnDeleteRecurringOccupancyClickedClosure1x2 : suspend (Unit) -> Unit {

    override suspend fun invoke(it: Unit) = Unit
}
