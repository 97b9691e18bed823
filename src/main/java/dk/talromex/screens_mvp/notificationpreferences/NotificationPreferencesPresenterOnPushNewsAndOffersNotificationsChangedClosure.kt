/*
 * Reports whether the checked value differs from the stored push setting for news and offers.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushNewsAndOffersNotificationsChangedClosure(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> Boolean {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean {
        // For example, checked false against a stored false gives false, meaning nothing changed.
        return checked != oldContents.userNotificationPreferences.preferences.newsAndOffers.push
    }
}
