/*
 * Returns true only when the captured checked value differs from the stored ride alerts push flag.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRideAlertsNotificationsChangedClosure(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> Boolean {
    /**
     * Throws IllegalArgumentException when rideAlerts is null.
     */
    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean =
        checked != requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).push
}
