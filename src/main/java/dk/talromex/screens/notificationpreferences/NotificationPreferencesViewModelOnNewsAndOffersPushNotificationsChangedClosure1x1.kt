/*
 * Tells whether checked differs from the stored newsAndOffers push flag: true against false gives
 * true, and equal values give false.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnNewsAndOffersPushNotificationsChangedClosure1x1(
    private val checked: Boolean
) : suspend (NotificationPreferencesScreenContents) -> Boolean {
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): Boolean =
        checked != contents.userNotificationPreferences.preferences.newsAndOffers.push
}
