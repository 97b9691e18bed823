/*
 * Serializable payload for a rejected booking that carries only the stream id, written under the
 * key stream_id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("booking_rejected")
data class BookingRejectedPushNotification(
    @SerialName("stream_id")
    override val streamId: Long
): PushNotification, PushNotificationWithStreamId
