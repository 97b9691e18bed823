/*
 * Returns the contents with the repeat end date replaced, unless that date falls before the
 * earliest selected date.
 */
package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

internal class RentalAdEditCalendarBlockViewModelOnRepeatEndChangedClosure1x2(
    private val until: LocalDate?,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> RentalAdEditCalendarBlockScreenContents {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): RentalAdEditCalendarBlockScreenContents {
        // An end date before the first selected date is ignored.
        return if (until == null || contents.dates.min() <= until) {
            // With no recurring rule, the safe-call copy leaves recurring null, so the new end
            // date is dropped.
            contents.copy(recurring = contents.recurring?.copy(until = until))
        } else contents
    }
}
