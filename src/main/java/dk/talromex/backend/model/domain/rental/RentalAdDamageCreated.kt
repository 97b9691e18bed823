/*
 * Decodes a damage-creation reply that carries only the new damage_id.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RentalAdDamageCreated(
    @SerialName("damage_id") public val damageId: Long
)
