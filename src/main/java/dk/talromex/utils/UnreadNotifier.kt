package dk.talromex.utils

import arrow.core.raise.fold
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the inbox unread count and tells the screens that listen when it changes or when a message
 * arrives. The count comes from push notifications and from the backend; the stream the user has
 * open is kept here so its messages need no notification.
 */
@Singleton
class UnreadNotifier @Inject constructor(
    private val backendClient: BackendClient,
) {
    interface OnUnreadUpdateListener {
        fun onMessageReceived(streamId: Long)

        fun onUnreadCounterUpdated(unreadCount: Int)
    }

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // A copy-on-write set lets a listener remove itself while the listeners are being called.
    private val listeners = CopyOnWriteArraySet<OnUnreadUpdateListener>()

    @Volatile
    private var unreadCount: Int = 0

    @Volatile
    private var openStreamId: Long? = null

    /** The stream shown on screen right now, or null when no stream is open. */
    val currentStreamId: Long?
        get() = openStreamId

    fun setCurrentStreamId(streamId: Long?) {
        openStreamId = streamId
    }

    /**
     * The listener gets the last known count at once and the backend's count when it has loaded.
     */
    fun addOnUnreadUpdateListener(listener: OnUnreadUpdateListener) {
        listeners.add(listener)
        listener.onUnreadCounterUpdated(unreadCount)
        coroutineScope.launch { updateUnread() }
    }

    fun removeOnUnreadUpdateListener(listener: OnUnreadUpdateListener) {
        listeners.remove(listener)
    }

    /**
     * Loads the count from the backend. A failed request keeps the last known count.
     */
    suspend fun updateUnread() {
        with(StreamEndpoints) { backendClient.getStreamsUnreadCount() }.fold(
            { },
            { streamsUnreadCount -> updateUnreadCount(streamsUnreadCount.unreadCount) },
        )
    }

    fun updateUnreadCount(unreadCount: Int) {
        this.unreadCount = unreadCount
        listeners.forEach { it.onUnreadCounterUpdated(unreadCount) }
    }

    fun notifyMessageReceived(streamId: Long) {
        listeners.forEach { it.onMessageReceived(streamId) }
    }
}
