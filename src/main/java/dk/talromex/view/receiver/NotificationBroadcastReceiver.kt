/*
 * Handles inline replies typed into a notification. getReplyMessageIntent builds an explicit
 * intent carrying the reply action and the stream id. When that broadcast arrives, onReceive takes
 * the typed text from the RemoteInput results and hands it, with the stream id, to the injected
 * NotificationManager. Any other action is ignored.
 */
package dk.talromex.view.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import dk.talromex.view.utils.NotificationManager
import javax.inject.Inject

class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    @Inject
    lateinit var notificationManager: NotificationManager

    private fun getReplyMessage(intent: Intent): CharSequence? {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // Returns null when the intent carries no RemoteInput results or no text under this key.
        return remoteInput?.getCharSequence("EXTRA_QUICK_REPLY")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class performs injection here, so this call must come before
        // notificationManager is touched.
        super.onReceive(context, intent)
        if ("ACTION_REPLY_FROM_NOTIFICATION" == intent.action) {
            val replyMessage = getReplyMessage(intent)
            // -1 is passed on when the stream id extra is absent.
            val streamId = intent.getLongExtra("EXTRA_STREAM_ID", -1)
            notificationManager.onReplyFromNotification(replyMessage, streamId)
        }
    }

    companion object {
        fun getReplyMessageIntent(context: Context, streamId: Long?): Intent {
            return Intent(context, NotificationBroadcastReceiver::class.java).apply {
                action = "ACTION_REPLY_FROM_NOTIFICATION"
                putExtra("EXTRA_STREAM_ID", streamId)
            }
        }
    }
}
