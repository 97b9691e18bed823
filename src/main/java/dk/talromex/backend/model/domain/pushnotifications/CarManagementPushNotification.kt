/*
 * Serializable car management payload carrying a required, non-null rental ad id under the key
 * rental_ad_id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("car_management")
data class CarManagementPushNotification(
    @SerialName("rental_ad_id")
    val rentalAdId: Long
): PushNotification
