/*
 * Serializable response holding a rental's id and its renter verification, under JSON keys
 * rental_id and verification.
 */
package dk.talromex.backend.model.api

import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalFlowStartResponse(
    @SerialName("rental_id")
    val rentalId: Long,
    @SerialName("verification")
    val renterVerification: RenterVerification,
)
