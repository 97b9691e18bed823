/*
 * Push notification payload for a rejected rental extension, holding just the stream id that
 * PushNotificationWithStreamId requires.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_extension_rejected")
data class RentalExtensionRejectedPushNotification(
    @SerialName("stream_id")
    override val streamId: Long
) : PushNotification, PushNotificationWithStreamId
