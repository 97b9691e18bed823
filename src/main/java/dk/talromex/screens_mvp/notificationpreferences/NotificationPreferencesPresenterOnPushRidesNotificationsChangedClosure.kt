/*
 * Returns true only when the captured checked value differs from the stored rides push flag.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnPushRidesNotificationsChangedClosure(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> Boolean {
    /**
     * Throws IllegalArgumentException when rides is null.
     */
    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean =
        checked != requireNotNull(oldContents.userNotificationPreferences.preferences.rides).push
}
