/*
 * Holds the reply to a rental contract mileage update, read from the JSON keys error_mileage and
 * next_step, either of which may be null.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractMileageResponse(
    @SerialName("error_mileage")
    val errorMileage: ErrorMileage?,
    @SerialName("next_step")
    val nextStep: RentalContractStep?,
) {
    @Serializable
    data class ErrorMileage(
        val body: String
    )
}
