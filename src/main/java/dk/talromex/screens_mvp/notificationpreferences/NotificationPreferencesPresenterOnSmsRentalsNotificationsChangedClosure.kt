/*
 * Returns true only when the captured checked value differs from the stored rentals SMS flag;
 * checked false against sms false gives false.
 */
package dk.talromex.screens_mvp.notificationpreferences

internal class NotificationPreferencesPresenterOnSmsRentalsNotificationsChangedClosure(
    private val checked: Boolean
) : (NotificationPreferencesScreenContents) -> Boolean {
    override fun invoke(oldContents: NotificationPreferencesScreenContents): Boolean =
        checked != oldContents.userNotificationPreferences.preferences.rentals.sms
}
