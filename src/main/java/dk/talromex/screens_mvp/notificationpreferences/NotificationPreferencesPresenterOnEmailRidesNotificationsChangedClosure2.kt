/*
 * Builds new screen contents whose rides email flag is set to checked. It copies down through
 * userNotificationPreferences and preferences, keeping all other fields unchanged.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRidesNotificationsChangedClosure2(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // requireNotNull throws IllegalArgumentException on a null rides, so this only updates an
        // existing section, keeping its push flag.
        return oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    rides = requireNotNull(oldContents.userNotificationPreferences.preferences.rides).copy(
                        email = checked
                    )
                )
            )
        )
    }
}
