/*
 * Ping notification with no payload; as a data object, every ping is the same instance.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ping")
internal data object PingPushNotification : PushNotification
