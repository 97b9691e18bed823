/*
 * Serializable data of four ktor Url values, each converted by UrlSerializer rather than a default
 * serializer. Three properties map to snake_case JSON keys through SerialName.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
public data class RentalAdsListYourCar(
    @SerialName("car_creation_url")
    @Serializable(UrlSerializer::class) val carCreationUrl: Url,
    @SerialName("create_car_with_phone_verification_trigger_url")
    @Serializable(UrlSerializer::class) val createCarWithPhoneVerificationTriggerUrl: Url,
    @SerialName("create_car_without_phone_verification_trigger_url")
    @Serializable(UrlSerializer::class) val createCarWithoutPhoneVerificationTriggerUrl: Url,
    @Serializable(UrlSerializer::class) val url: Url,
)
