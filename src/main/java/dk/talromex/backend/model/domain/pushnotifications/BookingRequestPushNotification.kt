/*
 * Serializable payload for a booking request; like the rejected-booking payload, it carries only a
 * stream id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("booking_request")
data class BookingRequestPushNotification(
    @SerialName("stream_id")
    override val streamId: Long,
):PushNotification, PushNotificationWithStreamId
