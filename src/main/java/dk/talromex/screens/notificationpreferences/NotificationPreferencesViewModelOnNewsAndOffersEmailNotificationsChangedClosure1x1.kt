/*
 * Returns true only when the new value differs from the stored newsAndOffers email flag. For
 * example, checked true against stored true gives false.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnNewsAndOffersEmailNotificationsChangedClosure1x1(
    private val checked: Boolean,
) : suspend (NotificationPreferencesScreenContents) -> Boolean {
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): Boolean =
        checked != contents.userNotificationPreferences.preferences.newsAndOffers.email
}
