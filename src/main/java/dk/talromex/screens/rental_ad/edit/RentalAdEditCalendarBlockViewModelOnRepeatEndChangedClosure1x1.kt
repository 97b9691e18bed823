/*
 * Reports whether the given end date differs from the current repeat end; a missing recurring rule
 * counts as a null end.
 */
package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

internal class RentalAdEditCalendarBlockViewModelOnRepeatEndChangedClosure1x1(
    private val until: LocalDate?,
) : suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean {
        return until != contents.recurring?.until
    }
}
