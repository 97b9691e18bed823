/*
 * Serializable model carrying the driver's license picture as a nullable string under the key
 * drivers_license_picture.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRentalContractIdentityVerification(
    @SerialName("drivers_license_picture")
    val driversLicensePicture: String?
)
