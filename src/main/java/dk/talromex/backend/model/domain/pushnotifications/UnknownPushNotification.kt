/*
 * Notification with no fields whose serial name is "unknown"; as a data object it has one
 * instance.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("unknown")
data object UnknownPushNotification : PushNotification
