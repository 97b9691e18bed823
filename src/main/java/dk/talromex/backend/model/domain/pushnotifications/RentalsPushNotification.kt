/*
 * Rentals push notification with no fields: a single instance whose serial name is "rentals".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rentals")
data object RentalsPushNotification : PushNotification
