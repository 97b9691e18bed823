/*
 * Push notification for a finalized booking, with serial name "booking_finalized" as its
 * polymorphic type tag and its stream id under "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("booking_finalized")
data class BookingFinalizedPushNotification(
    @SerialName("stream_id")
    override val streamId: Long,
) : PushNotification,
    PushNotificationWithStreamId
