/*
 * Keyless car management variant of PushNotification, carrying an optional rental ad id serialized
 * under rental_ad_id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("keyless_car_management")
internal data class KeylessCarManagementPushNotification(
    @SerialName("rental_ad_id") val rentalAdId: Long?,
) : PushNotification
