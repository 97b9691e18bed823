/*
 * Returns a new screen contents value with the rentals push flag set to the captured checked
 * value, leaving the old value unchanged.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRentalsNotificationsChangedClosure2(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    /**
     * Each level is rebuilt with copy, so every other field of userNotificationPreferences,
     * preferences and rentals keeps its old value.
     */
    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    rentals = oldContents.userNotificationPreferences.preferences.rentals.copy(
                        push = checked
                    )
                )
            )
        )
}
