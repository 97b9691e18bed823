/*
 * Builds new screen contents whose ride-alerts email flag is set to checked. It copies down
 * through userNotificationPreferences and preferences, leaving every other field as it was.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRideAlertsNotificationsChangedClosure2(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // requireNotNull throws IllegalArgumentException if rideAlerts is null, so this cannot
        // create the section, only update an existing one; its push flag carries over.
        return oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    rideAlerts = requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).copy(
                        email = checked
                    )
                )
            )
        )
    }
}
