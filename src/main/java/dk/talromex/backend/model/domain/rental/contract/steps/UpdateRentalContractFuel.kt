/*
 * Serializable model holding a fuel level as a plain integer.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractFuel(
    val level: Int,
)
