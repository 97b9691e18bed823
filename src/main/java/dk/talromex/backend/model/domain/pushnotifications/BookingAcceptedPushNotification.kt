/*
 * Push notification for an accepted booking, with serial name "booking_accepted" as its
 * polymorphic type tag and its stream id under "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("booking_accepted")
data class BookingAcceptedPushNotification(
    @SerialName("stream_id")
    override val streamId: Long,
) : PushNotification,
    PushNotificationWithStreamId
