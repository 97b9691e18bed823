/*
 * Wraps a single key exchange schedule as serializable contents for the schedules screen.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class KeyExchangeSchedulesScreenContents(
    val keyExchangeSchedule: KeyExchangeSchedule
) : ScreenContents
