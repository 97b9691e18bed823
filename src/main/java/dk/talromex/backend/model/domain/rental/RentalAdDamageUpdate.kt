/*
 * Holds one damage description string, serializable with kotlinx.serialization.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.Serializable

@Serializable
data class RentalAdDamageUpdate(
    val description: String
)
