/*
 * Holds the id of a created car-interior entry, which JSON supplies under the key damage_id.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RentalContractCarInteriorCreated(
    @SerialName("damage_id")
    val id: Long,
)
