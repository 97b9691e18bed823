/*
 * Reports whether the checked value differs from the stored email setting for rentals.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRentalsNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // For example, checked true against a stored true gives false, meaning nothing changed.
        return checked != oldContents.userNotificationPreferences.preferences.rentals.email
    }
}
