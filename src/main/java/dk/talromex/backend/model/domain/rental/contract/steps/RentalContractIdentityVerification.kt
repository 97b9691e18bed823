/*
 * Models the identity-verification step of a rental contract as a serializable record, with each
 * field mapped to a snake_case JSON key. It holds the licence picture and its footer, the driver's
 * name and licence number, an optional extra driver, an age-check text and the step's menu
 * actions.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * The picture needs UrlSerializer to convert a Ktor Url to and from JSON, and together with
 * extraDriver it is one of only two nullable fields.
 */
@Serializable
data class RentalContractIdentityVerification(
    @Serializable(UrlSerializer::class)
    @SerialName("drivers_license_picture") val driversLicensePicture: Url?,
    @SerialName("drivers_license_picture_footer") val driversLicensePictureFooter: String,
    @SerialName("name") val name: String,
    @SerialName("drivers_license_number") val driversLicenseNumber: String,
    @SerialName("extra_driver") val extraDriver: ExtraDriver?,
    @SerialName("age_check_description") val ageCheckDescription: String,
    @SerialName("menu_actions") val menuActions: RentalContractMenuActions,
) {
    /**
     * Holds only the second driver's name and licence number, with no picture or age check of its
     * own.
     */
    @Serializable
    data class ExtraDriver(
        @SerialName("name") val name: String,
        @SerialName("drivers_license_number") val driversLicenseNumber: String,
    )
}
