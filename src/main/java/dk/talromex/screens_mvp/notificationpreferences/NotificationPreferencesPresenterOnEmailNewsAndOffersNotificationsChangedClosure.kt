/*
 * Reports whether the checked value differs from the stored email setting for news and offers.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailNewsAndOffersNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // For example, checked true against a stored false gives true, and equal values give
        // false.
        return checked != oldContents.userNotificationPreferences.preferences.newsAndOffers.email
    }
}
