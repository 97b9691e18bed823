/*
 * Push notification for a rental request, with serial name "rental_request" and its stream id
 * encoded under the key "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_request")
data class RentalRequestPushNotification(
    @SerialName("stream_id")
    override val streamId: Long,
) : PushNotification, PushNotificationWithStreamId
