/*
 * Serializable screen contents holding the user's notification preferences, so
 * UserNotificationPreferences must be serializable too.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferencesScreenContents(
    val userNotificationPreferences: UserNotificationPreferences,
) : ScreenContents
