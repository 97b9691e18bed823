/*
 * Rating notification for one stream: its serial name "rating" is the kotlinx polymorphic type
 * tag, and streamId serializes as "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rating")
data class RatingPushNotification(
    @SerialName("stream_id") override val streamId: Long
) : PushNotification, PushNotificationWithStreamId
