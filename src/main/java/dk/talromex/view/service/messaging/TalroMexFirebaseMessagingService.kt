/*
 * Receives Firebase Cloud Messaging callbacks in a Hilt-injected service: incoming messages go
 * straight to the injected NotificationManager, and refreshed push tokens are handed to
 * SessionManager inside a coroutine.
 */
package dk.talromex.view.service.messaging

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.utils.SessionManager
import dk.talromex.view.utils.NotificationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TalroMexFirebaseMessagingService : Hilt_TalroMexFirebaseMessagingService() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * SupervisorJob keeps one failed token coroutine from cancelling the scope for later ones;
     * Main.immediate runs the work on the main thread.
     */
    private val serviceCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onDestroy() {
        // Cancels any token handoff still running so it does not outlive the service.
        serviceCoroutineScope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        notificationManager.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        serviceCoroutineScope.launch {
            sessionManager.onFirebasePushTokenRefreshed(token)
        }
    }
}
