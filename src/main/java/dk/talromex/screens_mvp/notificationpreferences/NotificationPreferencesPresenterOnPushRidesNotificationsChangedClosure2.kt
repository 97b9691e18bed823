/*
 * Returns a new screen contents value whose rides push flag equals the captured checked value; the
 * other fields are carried over by copy.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRidesNotificationsChangedClosure2(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    rides = requireNotNull(oldContents.userNotificationPreferences.preferences.rides).copy(
                        push = checked
                    )
                )
            )
        )
}
