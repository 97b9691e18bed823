/*
 * Serializable calendar reminder payload whose rental ad id, under the key rental_ad_id, may be
 * null.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("calendar_reminder")
data class CalendarReminderPushNotification(
    @SerialName("rental_ad_id")
    val rentalAdId: Long?
): PushNotification
