/*
 * Returns a new screen contents value with the rentals SMS flag set to the captured checked value.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnSmsRentalsNotificationsChangedClosure2(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    /**
     * Each level is rebuilt with copy, so the rentals push flag and all other preferences keep
     * their old values.
     */
    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    rentals = oldContents.userNotificationPreferences.preferences.rentals.copy(
                        sms = checked
                    )
                )
            )
        )
}
