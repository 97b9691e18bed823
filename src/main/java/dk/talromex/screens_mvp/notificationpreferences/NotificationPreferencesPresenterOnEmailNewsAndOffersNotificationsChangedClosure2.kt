/*
 * Builds new screen contents whose news-and-offers email flag is set to checked. It goes down
 * through userNotificationPreferences and preferences, so every other field keeps its old value.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnEmailNewsAndOffersNotificationsChangedClosure2(private val checked: Boolean) : (NotificationPreferencesScreenContents) -> NotificationPreferencesScreenContents {

    override fun invoke(oldContents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // Each nested copy replaces one field only, so the push flag of newsAndOffers and the
        // other categories carry over unchanged.
        return oldContents.copy(
            userNotificationPreferences = oldContents.userNotificationPreferences.copy(
                preferences = oldContents.userNotificationPreferences.preferences.copy(
                    newsAndOffers = oldContents.userNotificationPreferences.preferences.newsAndOffers.copy(
                        email = checked
                    )
                )
            )
        )
    }
}
