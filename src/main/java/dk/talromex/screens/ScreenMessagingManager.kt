/*
 * Carries messages and permission-request traffic between code that emits them and a screen that
 * reads them. Each emit method launches a coroutine on this class's own main-thread scope, so
 * callers need not suspend. Plain messages and permission requests go out through channels for the
 * screen to receive. Permission responses come back through a shared flow that any number of
 * collectors can subscribe to.
 */
package dk.talromex.screens

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import dk.talromex.utils.permissions.PermissionRequestMessage
import dk.talromex.utils.permissions.PermissionRequestMessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class ScreenMessagingManager @Inject constructor() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later emits;
     * Main.immediate starts the launch at once when the caller is already on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Messages shown by the screen, such as an error text; BUFFERED keeps every message sent
     * before the screen starts collecting.
     */
    private val _messageChannel = Channel<String>(Channel.BUFFERED)
    val messageChannel: ReceiveChannel<String> = _messageChannel

    /**
     * CONFLATED holds only the latest unreceived request, so sending a second request before the
     * screen reads the first drops the first.
     */
    private val _permissionRequestMessageChannel = Channel<PermissionRequestMessage>(Channel.CONFLATED)
    val permissionRequestMessageChannel: ReceiveChannel<PermissionRequestMessage> = _permissionRequestMessageChannel

    /**
     * With no replay and no extra buffer, a response emitted while nobody collects is lost, and
     * emit suspends until every current subscriber has taken it.
     */
    private val _permissionRequestMessageResponseFlow = MutableSharedFlow<PermissionRequestMessageResponse>()
    val permissionRequestMessageResponseFlow: SharedFlow<PermissionRequestMessageResponse> = _permissionRequestMessageResponseFlow

    fun emitMessage(message: String) {
        coroutineScope.launch {
            // send suspends only when the buffer of unread messages is full, which holds the
            // launched coroutine until the screen receives.
            _messageChannel.send(message)
        }
    }

    fun emitPermissionRequestMessage(permissionRequestMessage: PermissionRequestMessage) {
        coroutineScope.launch {
            _permissionRequestMessageChannel.send(permissionRequestMessage)
        }
    }

    fun onPermissionRequestMessageResponse(permissionRequestMessageResponse: PermissionRequestMessageResponse) {
        coroutineScope.launch {
            _permissionRequestMessageResponseFlow.emit(permissionRequestMessageResponse)
        }
    }

}
