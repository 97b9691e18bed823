/*
 * Flips the all-day flag of the screen contents and returns an updated copy.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockViewModelOnToggleAllDayClosure1x2 :
    suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents {
        // Example: a false flag becomes true and the interval is replaced by
        // DEFAULT_TIME_INTERVAL, while a true flag becomes false and the existing interval is
        // kept.
        val allDay = !contents.allDay

        // Switching to all-day resets the time interval to the default
        return contents.copy(
            allDay = allDay,
            timeInterval = if (allDay) RentalAdEditCalendarBlockScreenConstants.DEFAULT_TIME_INTERVAL else contents.timeInterval,
        )
    }
}
