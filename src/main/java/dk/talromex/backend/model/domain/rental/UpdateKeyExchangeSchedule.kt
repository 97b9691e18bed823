/*
 * Serializable payload that carries only a list of KeyExchangeSchedule.Day entries.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.Serializable

@Serializable
data class UpdateKeyExchangeSchedule(
    val days: List<KeyExchangeSchedule.Day>
)
