/*
 * Returns a new screen contents value with the news and offers SMS flag set to the captured
 * checked value.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnSmsNewsAndOffersNotificationsChangedClosure2(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    /**
     * Every nesting level is copied, so push and all other news and offers settings keep their old
     * values.
     */
    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents =
        oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    newsAndOffers = oldContents.userNotificationPreferences.preferences.newsAndOffers.copy(
                        sms = checked
                    )
                )
            )
        )
}
