/*
 * Returns screen contents whose ratings push flag is set to the captured checked value, leaving
 * newsAndOffers untouched.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnRatingsPushNotificationsChangedClosure1x2(
    private val checked: Boolean
) : suspend (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {
    /**
     * Copies each nesting level in turn so only ratings.push changes; the other ratings fields and
     * every outer field keep their input values.
     */
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents = contents.copy(
        userNotificationPreferences = contents.userNotificationPreferences.copy(
            preferences = contents.userNotificationPreferences.preferences.copy(
                ratings = contents.userNotificationPreferences.preferences.ratings.copy(
                    push = checked
                )
            )
        )
    )
}
