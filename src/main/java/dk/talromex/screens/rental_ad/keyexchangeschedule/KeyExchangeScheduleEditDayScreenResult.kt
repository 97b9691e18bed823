/*
 * Carries the single edited day back from the day-editing screen as a serializable screen result.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable

@Serializable
data class KeyExchangeScheduleEditDayScreenResult(val day: KeyExchangeSchedule.Day) : ScreenResult
