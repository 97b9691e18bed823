/*
 * Returns true only when the new value differs from the stored messages push flag. For example,
 * checked false against stored false gives false.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnMessagesPushNotificationsChangedClosure1x1(
    private val checked: Boolean,
) : suspend (NotificationPreferencesScreenContents) -> Boolean {
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): Boolean =
        checked != contents.userNotificationPreferences.preferences.messages.push
}
