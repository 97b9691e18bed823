/*
 * Reports whether the checked value differs from the stored email setting for ratings.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailRatingsNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // For example, checked false against a stored true gives true, and matching values give
        // false.
        return checked != oldContents.userNotificationPreferences.preferences.ratings.email
    }
}
