/*
 * Carries a required mileage value for a rental contract step, with a nullable force-submit flag
 * beside it.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractMileage(
    @SerialName("force_submit")
    val forceSubmit: Boolean?,
    @SerialName("value")
    val value: Long,
)
