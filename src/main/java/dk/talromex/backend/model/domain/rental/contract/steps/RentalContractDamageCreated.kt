/*
 * Holds one Long, mapped between JSON key damage_id and the property damageId.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractDamageCreated(
    @SerialName("damage_id")
    val damageId: Long,
)
