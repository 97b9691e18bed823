/*
 * Push notification payload for an accepted rental extension, holding just the stream id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name tags the type when a PushNotification is serialized polymorphically.
 */
@Serializable
@SerialName("rental_extension_accepted")
data class RentalExtensionAcceptedPushNotification(
    @SerialName("stream_id")
    override val streamId: Long
) : PushNotification, PushNotificationWithStreamId
