/*
 * Push notification payload that carries only a rental id, which is written to serialized output
 * under the key rental_id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_details")
data class RentalDetailsPushNotification(
    @SerialName("rental_id")
    val rentalId: Long
) : PushNotification
