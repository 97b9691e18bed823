/*
 * Suspend transform that returns new screen contents in which only the rentals email flag is set
 * to the captured checked value.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnRentalsEmailNotificationsChangedClosure1x2(
    private val checked: Boolean,
) : suspend (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    /**
     * Each copy call rebuilds one level along the path, so sibling fields such as rentals push and
     * sms stay as they were.
     */
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        contents.copy(
            userNotificationPreferences = contents.userNotificationPreferences.copy(
                preferences = contents.userNotificationPreferences.preferences.copy(
                    rentals = contents.userNotificationPreferences.preferences.rentals.copy(
                        email = checked,
                    ),
                ),
            ),
        )
}
