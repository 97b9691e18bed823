/*
 * Reports whether the checked value differs from the stored email setting for ride alerts.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRideAlertsNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // rideAlerts is nullable here, and requireNotNull throws IllegalArgumentException when it
        // is absent, so this must only run once rideAlerts is set.
        return checked != requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).email
    }
}
