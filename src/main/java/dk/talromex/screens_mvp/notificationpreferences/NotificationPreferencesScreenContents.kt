/*
 * Screen state wrapping the user's notification preferences, which the change closures replace by
 * copying.
 */
package dk.talromex.screens_mvp.notificationpreferences

import dk.talromex.backend.model.domain.users.UserNotificationPreferences

data class NotificationPreferencesScreenContents(
    val userNotificationPreferences: UserNotificationPreferences
)
