/*
 * Predicate that is true only when the chosen availability differs from the one already stored on
 * the day. Reselecting the current value yields false.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

internal class KeyExchangeScheduleEditDayViewModelOnAvailabilityChangedClosure1x1(
    private val availability: KeyExchangeSchedule.Day.Availability
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): Boolean =
        availability != contents.day.availability
}
