/*
 * Decides whether the edit-day screen may proceed from its current state. Only a state with
 * contents can pass. For those, the day's availability decides, and a partial day also needs its
 * intervals checked.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTimeIntervalOption
import dk.talromex.screens.ScreenState

object KeyExchangeScheduleEditDayScreenLogic {
    val ScreenState<KeyExchangeScheduleEditDayScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents -> {
                val contents = contents
                when (contents.day.availability) {
                    KeyExchangeSchedule.Day.Availability.NONE,
                    KeyExchangeSchedule.Day.Availability.FULL,
                    -> true

                    // A partial day passes only with at least one interval, every interval
                    // convertible to a backend interval, and no overlap flag. For example, a
                    // single interval that fails conversion blocks it.
                    KeyExchangeSchedule.Day.Availability.PARTIAL -> when {
                        contents.partialTimeIntervals.isEmpty() -> false
                        contents.partialTimeIntervals.any { it.toBackendTimeIntervalOption() == null } -> false
                        contents.hasOverlappingIntervals -> false
                        else -> true
                    }
                }
            }

            else -> false
        }
}
