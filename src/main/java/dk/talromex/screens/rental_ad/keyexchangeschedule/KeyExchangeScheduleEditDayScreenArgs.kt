/*
 * Declares the serializable arguments of the day editor: the key exchange schedule day it opens
 * with.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class KeyExchangeScheduleEditDayScreenArgs(
    val day: KeyExchangeSchedule.Day,
) : ScreenArgs
