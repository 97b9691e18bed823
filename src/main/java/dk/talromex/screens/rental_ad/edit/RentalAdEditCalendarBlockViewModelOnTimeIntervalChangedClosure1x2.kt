/*
 * Returns a copy of the screen contents with the time interval replaced, and every other field
 * carried over unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval

internal class RentalAdEditCalendarBlockViewModelOnTimeIntervalChangedClosure1x2(
    private val newTimeInterval: BackendTimeInterval,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents {
        return contents.copy(timeInterval = newTimeInterval)
    }
}
