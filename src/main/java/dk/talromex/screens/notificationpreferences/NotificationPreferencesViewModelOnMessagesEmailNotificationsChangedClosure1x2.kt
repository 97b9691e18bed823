/*
 * Produces contents whose messages email flag equals checked, rebuilding each nested level with
 * copy. Every other field keeps the value it had in the given contents.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnMessagesEmailNotificationsChangedClosure1x2(
    private val checked: Boolean,
) : suspend (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        contents.run {
            copy(
                userNotificationPreferences.run {
                    copy(
                        preferences.run {
                            copy(messages = messages.copy(email = checked))
                        },
                    )
                },
            )
        }
}
