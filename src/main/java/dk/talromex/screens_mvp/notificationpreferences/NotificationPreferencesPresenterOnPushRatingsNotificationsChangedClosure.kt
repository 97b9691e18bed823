/*
 * Reports whether the checked value differs from the stored push setting for ratings.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRatingsNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // For example, checked true against a stored false gives true, and matching values give
        // false.
        return checked != oldContents.userNotificationPreferences.preferences.ratings.push
    }
}
