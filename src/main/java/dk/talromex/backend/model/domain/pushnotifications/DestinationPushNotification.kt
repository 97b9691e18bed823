package dk.talromex.backend.model.domain.pushnotifications

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For more information refer to [Destination]
 */
@Serializable
@SerialName("destination")
data class DestinationPushNotification(
    @SerialName("destination")
    @Serializable(with = DestinationSerializer::class)
    val destination: Destination
): PushNotification
