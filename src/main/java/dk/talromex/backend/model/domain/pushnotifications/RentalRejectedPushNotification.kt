/*
 * Push notification payload for a rejected rental, carrying only a stream id that is serialized
 * under the key stream_id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_rejected")
data class RentalRejectedPushNotification(
    @SerialName("stream_id")
    override val streamId: Long
) : PushNotification, PushNotificationWithStreamId
