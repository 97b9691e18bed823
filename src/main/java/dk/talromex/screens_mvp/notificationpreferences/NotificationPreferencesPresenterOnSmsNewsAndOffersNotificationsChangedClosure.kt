/*
 * Returns true only when the captured checked value differs from the stored news and offers SMS
 * flag; for example, checked true against sms false gives true.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnSmsNewsAndOffersNotificationsChangedClosure(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> Boolean {
    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean =
        checked != oldContents.userNotificationPreferences.preferences.newsAndOffers.sms
}
