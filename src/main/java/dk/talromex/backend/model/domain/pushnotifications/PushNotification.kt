/*
 * Root sealed type of push notifications, so every variant must live in this package and module.
 */
package dk.talromex.backend.model.domain.pushnotifications

import dk.talromex.backend.data.mappers.PushNotificationSerializer
import kotlinx.serialization.Serializable

/**
 * The with argument makes PushNotificationSerializer, not a generated serializer, handle this
 * type.
 */
@Serializable(with = PushNotificationSerializer::class)
sealed interface PushNotification
