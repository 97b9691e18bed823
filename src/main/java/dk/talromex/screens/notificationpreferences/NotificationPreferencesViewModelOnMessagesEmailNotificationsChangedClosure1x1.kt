/*
 * Returns true only when the new value differs from the stored messages email flag. For example,
 * checked true against stored false gives true.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnMessagesEmailNotificationsChangedClosure1x1(
    private val checked: Boolean,
) : suspend (NotificationPreferencesScreenContents) -> Boolean {
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): Boolean =
        checked != contents.userNotificationPreferences.preferences.messages.email
}
