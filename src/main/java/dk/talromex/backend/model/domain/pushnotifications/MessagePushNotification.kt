/*
 * Message variant of PushNotification; like the invitation variant, it exposes its stream id,
 * serialized as stream_id, through PushNotificationWithStreamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("message")
internal class MessagePushNotification(
    @SerialName("stream_id") override val streamId: Long,
) : PushNotification, PushNotificationWithStreamId
