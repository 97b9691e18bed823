/*
 * Renter validation denial notification with no fields: a single instance whose serial name is
 * "renter_validation_denial".
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("renter_validation_denial")
data object RenterValidationDenialPushNotification : PushNotification
