/*
 * Push notification payload for a rental extension request, exposing its stream id through
 * PushNotificationWithStreamId under the key stream_id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_extension_request")
data class RentalExtensionRequestPushNotification(
    @SerialName("stream_id")
    override val streamId: Long
) : PushNotification, PushNotificationWithStreamId
