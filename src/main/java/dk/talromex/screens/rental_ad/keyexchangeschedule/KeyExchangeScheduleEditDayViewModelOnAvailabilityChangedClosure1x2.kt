/*
 * Produces new screen contents in which only the day's availability is replaced by the captured
 * value. Intervals and all other fields stay unchanged.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

internal class KeyExchangeScheduleEditDayViewModelOnAvailabilityChangedClosure1x2(
    private val availability: KeyExchangeSchedule.Day.Availability
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> KeyExchangeScheduleEditDayScreenContents {
    /**
     * The nested copy calls build new objects and leave the passed contents untouched.
     */
    override suspend operator fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): KeyExchangeScheduleEditDayScreenContents =
        contents.copy(
            day = contents.day.copy(
                availability = availability
            )
        )
}
