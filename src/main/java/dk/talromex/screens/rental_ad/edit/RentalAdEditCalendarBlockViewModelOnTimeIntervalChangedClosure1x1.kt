/*
 * Reports whether the new time interval differs from the one in the contents, using
 * BackendTimeInterval's equality.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval

internal class RentalAdEditCalendarBlockViewModelOnTimeIntervalChangedClosure1x1(
    private val newTimeInterval: BackendTimeInterval,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean {
        return newTimeInterval != contents.timeInterval
    }
}
