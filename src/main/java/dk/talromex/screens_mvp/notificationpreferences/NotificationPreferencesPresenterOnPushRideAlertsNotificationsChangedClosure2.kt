/*
 * Returns a new screen contents value whose ride alerts push flag equals the captured checked
 * value, rebuilding each nesting level with copy.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRideAlertsNotificationsChangedClosure2(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    rideAlerts = requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).copy(
                        push = checked
                    )
                )
            )
        )
}
