/*
 * Request body for the car interior step, holding one required free-text description.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractCarInterior(
    val description: String,
)
