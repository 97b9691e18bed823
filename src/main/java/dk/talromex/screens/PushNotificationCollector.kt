/*
 * Hands each push notification taken from the notification manager's channel to the activity's
 * handlePushNotification, one at a time in arrival order.
 */
package dk.talromex.screens

import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import kotlinx.coroutines.flow.FlowCollector

internal class PushNotificationCollector(
        private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<PushNotification> {
    override suspend fun emit(value: PushNotification) {
        activity.handlePushNotification(value)
    }
}
