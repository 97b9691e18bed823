/*
 * Invitation variant of PushNotification; its stream id, serialized under stream_id, can be read
 * through PushNotificationWithStreamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("invitation")
internal data class InvitationPushNotification(
    @SerialName("stream_id") override val streamId: Long,
) : PushNotification, PushNotificationWithStreamId
