/*
 * Request body for the car charging step, sending one nullable flag under the JSON key
 * force_submit.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractCarCharging(
    @SerialName("force_submit")
    val forceSubmit: Boolean?,
)
