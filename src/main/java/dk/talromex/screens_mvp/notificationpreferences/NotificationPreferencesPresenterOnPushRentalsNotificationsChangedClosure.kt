/*
 * Reports whether the checked value differs from the stored push setting for rentals.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRentalsNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // For example, checked false against a stored true gives true, and equal values give
        // false.
        return checked != oldContents.userNotificationPreferences.preferences.rentals.push
    }
}
