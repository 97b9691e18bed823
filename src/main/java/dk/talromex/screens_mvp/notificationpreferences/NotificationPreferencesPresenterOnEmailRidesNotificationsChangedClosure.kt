/*
 * Reports whether the checked value differs from the stored email setting for rides.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRidesNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // rides is nullable, and requireNotNull throws IllegalArgumentException when it is
        // missing, so callers need rides present first.
        return checked != requireNotNull(oldContents.userNotificationPreferences.preferences.rides).email
    }
}
