/*
 * Rental-accepted notification for one stream, tagged "rental_accepted" in polymorphic JSON, with
 * streamId serialized as "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_accepted")
data class RentalAcceptedPushNotification(
    @SerialName("stream_id") override val streamId: Long
) : PushNotification, PushNotificationWithStreamId
