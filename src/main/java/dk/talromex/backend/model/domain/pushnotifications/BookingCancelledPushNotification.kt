/*
 * Push notification for a cancelled booking, with serial name "booking_cancelled" as its
 * polymorphic type tag and its stream id under "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("booking_cancelled")
data class BookingCancelledPushNotification(
    @SerialName("stream_id")
    override val streamId: Long,
) : PushNotification,
    PushNotificationWithStreamId
