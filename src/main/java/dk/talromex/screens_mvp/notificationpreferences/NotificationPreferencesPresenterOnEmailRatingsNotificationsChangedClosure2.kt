/*
 * Builds new screen contents whose ratings email flag is set to checked. It copies down through
 * userNotificationPreferences and preferences, so all other fields keep their old values.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRatingsNotificationsChangedClosure2(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // Each nested copy replaces one field only, so ratings.push and the other categories carry
        // over unchanged.
        return oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    ratings = oldContents.userNotificationPreferences.preferences.ratings.copy(
                        email = checked
                    )
                )
            )
        )
    }
}
