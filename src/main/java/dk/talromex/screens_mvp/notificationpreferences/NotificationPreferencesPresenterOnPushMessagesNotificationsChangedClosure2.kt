/*
 * Builds new screen contents whose messages push flag is set to checked. It copies down through
 * userNotificationPreferences and preferences, so all other fields keep their old values.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushMessagesNotificationsChangedClosure2(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // Each nested copy replaces one field only, so any other messages settings and the other
        // categories carry over unchanged.
        return oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    messages = oldContents.userNotificationPreferences.preferences.messages.copy(
                        push = checked
                    )
                )
            )
        )
    }
}
