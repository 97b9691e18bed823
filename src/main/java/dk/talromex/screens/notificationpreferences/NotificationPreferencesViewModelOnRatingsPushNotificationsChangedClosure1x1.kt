/*
 * Tells whether checked differs from the stored ratings push flag: false against true gives true,
 * and equal values give false.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnRatingsPushNotificationsChangedClosure1x1(
    private val checked: Boolean
) : suspend (NotificationPreferencesScreenContents) -> Boolean {
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): Boolean =
        checked != contents.userNotificationPreferences.preferences.ratings.push
}
