/*
 * Suspend predicate that reports whether the captured checked value differs from the stored
 * rentals email flag.
 */
package dk.talromex.screens.notificationpreferences

internal class NotificationPreferencesViewModelOnRentalsEmailNotificationsChangedClosure1x1(
    private val checked: Boolean,
) : suspend (NotificationPreferencesScreenContents) -> Boolean {
    /**
     * For example, checked true against a stored false gives true, and equal values give false.
     */
    override suspend fun invoke(contents: NotificationPreferencesScreenContents): Boolean =
        checked != contents.userNotificationPreferences.preferences.rentals.email
}
