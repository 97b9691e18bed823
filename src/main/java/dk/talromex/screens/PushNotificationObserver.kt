/*
 * Drains the notification manager's channel as a flow; receiveAsFlow delivers each notification to
 * one collector only, and collection suspends until cancelled.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.receiveAsFlow

internal class PushNotificationObserver(private val activity: ScreenActivity<*, *, *>) {
    suspend operator fun invoke() {
        activity.notificationManager.notificationChannel
                .receiveAsFlow()
                .collect(PushNotificationCollector(activity))
    }
}
