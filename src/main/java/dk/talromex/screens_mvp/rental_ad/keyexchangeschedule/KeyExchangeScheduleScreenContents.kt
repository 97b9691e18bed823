/*
 * Wraps the loaded key exchange schedule as the contents the screen displays.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

data class KeyExchangeScheduleScreenContents(
    val keyExchangeSchedule: KeyExchangeSchedule
)
