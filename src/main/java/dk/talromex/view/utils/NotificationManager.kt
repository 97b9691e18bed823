/*
 * Turns incoming Firebase push messages into app state and system notifications. onMessageReceived
 * parses the data map into a PushNotification, updating the unread count along the way, then
 * forwards it to notificationChannel and to handleReceivedMessage. handleReceivedMessage decides
 * per type whether to post a notification, attach a quick-reply action or ping the backend.
 * publishNotification then builds the notification from the shared action field. Quick replies
 * come back through onReplyFromNotification, which posts the text to the stream and, on success,
 * swaps the notification for a "message sent" one under the same id.
 */
package dk.talromex.view.utils

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject
import dk.talromex.R
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.domain.pushnotifications.BookingAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingFinalizedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CalendarReminderPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.DestinationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.InvitationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.KeylessCarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.PaymentMethodsNotification
import dk.talromex.backend.model.domain.pushnotifications.PingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotificationWithStreamId
import dk.talromex.backend.model.domain.pushnotifications.RatingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RenterValidationDenialPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.backend.model.domain.stream.PostMessageToStreamRequest
import dk.talromex.components.assets.Assets
import dk.talromex.core.logger.Logger
import dk.talromex.core.text.isNotBlank
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.UnreadNotifier
import dk.talromex.view.receiver.NotificationBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import arrow.core.raise.fold

public class NotificationManager
@Inject @JavaxInject
constructor(
    private val application: Application,
    private val backendClient: BackendClient,
    private val json: Json,
    private val logger: Logger,
    private val navigationController: ApplicationNavigationController,
    private val unreadNotifier: UnreadNotifier,
) {

    // SupervisorJob keeps one failed launch (a channel send, a ping or a reply post) from
    // cancelling the others; Main.immediate runs a launch inline until its first suspension when
    // already on the main thread.
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val notificationManager = NotificationManagerCompat.from(application)

    // Shared between handleReceivedMessage, setReplyAction and publishNotification: it is cleared
    // for each message, set only for message pushes, and read when the notification is built, so
    // those calls must run in that order.
    private var action: NotificationCompat.Action? = null

    // Created with no capacity, so each send suspends until a collector of notificationChannel
    // receives the item; only the read-only ReceiveChannel view is exposed.
    private val _notificationChannel = Channel<PushNotification>()
    val notificationChannel: ReceiveChannel<PushNotification> = _notificationChannel

    // Runs once per instance, so the channel exists before any notification is posted to it.
    init {
        createNotificationChannels()
    }

    // Calling createNotificationChannel again with the same id does not duplicate the channel;
    // Android keeps the user's importance and sound choices and only refreshes fields such as name
    // and description.
    private fun createNotificationChannels() {
        val name = L10n.NotificationChannel.name
        val description = L10n.NotificationChannel.description
        val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT
        val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT

        // Default importance with the system notification sound, badge shown, and lights and
        // vibration both off.
        val channel =
            NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
                group = null
                setShowBadge(true)
                setSound(soundUri, audioAttributes)
                enableLights(false)
                lightColor = Color.TRANSPARENT
                vibrationPattern = null
                enableVibration(false)
            }
        notificationManager.createNotificationChannel(channel)
    }

    // Every listed type currently maps to the smile drawable; giving one type its own icon means
    // changing only its branch.
    private fun getNotificationIconResId(pushNotification: PushNotification): Int {
        return when (pushNotification) {
            is BookingAcceptedPushNotification,
            is BookingCancelledPushNotification,
            is BookingFinalizedPushNotification,
            is BookingRejectedPushNotification,
            is BookingRequestPushNotification,
            is CalendarReminderPushNotification,
            is CarManagementPushNotification,
            is DestinationPushNotification,
            is InvitationPushNotification,
            is KeylessCarManagementPushNotification,
            is MessagePushNotification,
            is PaymentMethodsNotification,
            is PingPushNotification,
            is RatingPushNotification,
            is RentalAcceptedPushNotification,
            is RentalCancelledPushNotification,
            is RentalDetailsPushNotification,
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification,
            is RentalRejectedPushNotification,
            is RentalRequestPushNotification,
            is RentalsPushNotification,
            is RenterValidationDenialPushNotification,
            is UnknownPushNotification -> Assets.Notification.smile.drawableResId
        }
    }

    // Every listed type currently gets the app name as its title; the message body comes from the
    // data map instead.
    private fun getNotificationTitle(pushNotification: PushNotification): String {
        return when (pushNotification) {
            is BookingAcceptedPushNotification,
            is BookingCancelledPushNotification,
            is BookingFinalizedPushNotification,
            is BookingRejectedPushNotification,
            is BookingRequestPushNotification,
            is CalendarReminderPushNotification,
            is CarManagementPushNotification,
            is DestinationPushNotification,
            is InvitationPushNotification,
            is KeylessCarManagementPushNotification,
            is MessagePushNotification,
            is PaymentMethodsNotification,
            is PingPushNotification,
            is RatingPushNotification,
            is RentalAcceptedPushNotification,
            is RentalCancelledPushNotification,
            is RentalDetailsPushNotification,
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification,
            is RentalRejectedPushNotification,
            is RentalRequestPushNotification,
            is RentalsPushNotification,
            is RenterValidationDenialPushNotification,
            is UnknownPushNotification -> L10n.App.name
        }
    }

    // The first branch holds the stream-bound types, the second holds types that always notify,
    // and ping and unknown never post anything.
    private fun handleReceivedMessage(
        pushNotification: PushNotification,
        message: RemoteMessage
    ) {
        val data = message.data
        // Cleared before each dispatch so a reply action from an earlier message push is never
        // attached to a later push of another type.
        action = null
        when (pushNotification) {
            is BookingAcceptedPushNotification,
            is BookingCancelledPushNotification,
            is BookingFinalizedPushNotification,
            is BookingRejectedPushNotification,
            is BookingRequestPushNotification,
            is InvitationPushNotification,
            is MessagePushNotification,
            is RatingPushNotification,
            is RentalAcceptedPushNotification,
            is RentalCancelledPushNotification,
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification,
            is RentalRejectedPushNotification,
            is RentalRequestPushNotification -> {
                // The cast assumes each type in this branch implements
                // PushNotificationWithStreamId; a type that did not would throw ClassCastException
                // here.
                val streamId = (pushNotification as PushNotificationWithStreamId).streamId
                if (pushNotification is MessagePushNotification) {
                    setReplyAction(streamId)
                }

                // The unread notifier hears about every stream message, even one whose
                // notification is suppressed below.
                unreadNotifier.notifyMessageReceived(streamId)
                val currentStreamId = unreadNotifier.currentStreamId
                // Suppresses the system notification while the user is viewing that stream: with
                // currentStreamId 42, a push for stream 42 posts nothing, while a push for stream
                // 7 or no open stream posts one.
                if (currentStreamId == null || streamId != currentStreamId) {
                    publishNotification(data[EXTRA_MESSAGE], pushNotification)
                }
            }
            is CalendarReminderPushNotification,
            is CarManagementPushNotification,
            is DestinationPushNotification,
            is KeylessCarManagementPushNotification,
            is PaymentMethodsNotification,
            is RentalDetailsPushNotification,
            is RentalsPushNotification,
            is RenterValidationDenialPushNotification -> {
                publishNotification(data[EXTRA_MESSAGE], pushNotification)
            }
            is PingPushNotification -> {
                // The ping only triggers a version-status request; the fold has empty handlers for
                // failure and success, so neither outcome changes state here.
                coroutineScope.launch {
                    with(SessionEndpoints) { backendClient.getApiVersionStatus() }
                        .fold({ }, { })
                }
            }
            is UnknownPushNotification -> Unit
        }
    }

    // Reads the unread count first, then decodes the notification itself; both come from string
    // entries of the FCM data map.
    private fun parseRemoteMessage(remoteMessage: RemoteMessage): PushNotification {
        val data = remoteMessage.data
        // A missing or non-numeric count becomes the sentinel, so for example "abc" leaves the
        // unread count untouched.
        val result =
            data[EXTRA_UNREAD_NOTIFICATION_COUNT]?.toIntOrNull()
                ?: UNREAD_NOTIFICATION_COUNT_UNAVAILABLE
        if (result != UNREAD_NOTIFICATION_COUNT_UNAVAILABLE) {
            // Values above the cap are clamped, so "150" becomes 99; values at or below it,
            // including negatives other than the sentinel such as "-3", pass through unchanged.
            unreadNotifier.updateUnreadCount(
                if (result > MAX_MSG_COUNT) {
                    MAX_MSG_COUNT
                } else {
                    result
                }
            )
        }
        // A missing params entry or any decoding exception both yield UnknownPushNotification, so
        // callers always get a non-null result.
        return data[EXTRA_PARAMS]?.let {
            try {
                json.decodeFromString<PushNotification>(it)
            } catch (e: Exception) {
                null
            }
        }
            ?: UnknownPushNotification
    }

    // Returns silently when POST_NOTIFICATIONS is not granted; the caller gets no signal that
    // nothing was shown.
    private fun publishNotification(message: String?, pushNotification: PushNotification) {
        if (ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val icon = BitmapFactory.decodeResource(application.resources, R.mipmap.ic_launcher)
        val title = getNotificationTitle(pushNotification)
        val iconId = getNotificationIconResId(pushNotification)

        val notificationBuilder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
        notificationBuilder.apply {
            setSmallIcon(iconId)
            setLargeIcon(icon)
            setContentTitle(title)
            setContentText(message)
            // Priority and defaults only matter before Android O; from O on, the channel's
            // importance and sound settings apply instead.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setDefaults(Notification.DEFAULT_ALL)
            setAutoCancel(true)
            setStyle(
                NotificationCompat.BigTextStyle().run {
                    bigText(message)
                }
            )
            setTicker(message)

            // The notification opens the splash screen carrying the whole push notification, so
            // routing to its target happens after the app starts.
            val activityIntent =
                navigationController.createScreenIntent(
                    SplashScreenArgs(null, pushNotification)
                )
            // Request code 0 is shared with updateNotification; for intents that compare equal,
            // FLAG_UPDATE_CURRENT makes them share one PendingIntent and replaces its extras with
            // the latest ones.
            val pendingIntent =
                PendingIntent.getActivity(
                    application,
                    0,
                    activityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            pendingIntent?.let { setContentIntent(it) }

            // Present only when setReplyAction ran for this message, i.e. for
            // MessagePushNotification.
            action?.let {
                addAction(it)
                setShowWhen(true)
            }
        }
        // NOTIFICATION_ID is constant, so each new notification replaces the one already shown
        // rather than stacking.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    // Builds the inline reply action and stores it in the action field rather than returning it;
    // publishNotification picks it up.
    private fun setReplyAction(streamId: Long?) {
        val replyLabel = L10n.Notification.replyAction
        // The typed reply is stored under EXTRA_QUICK_REPLY in the result bundle the system
        // delivers with the broadcast.
        val remoteInput =
            RemoteInput.Builder(EXTRA_QUICK_REPLY)
                .run {
                    setLabel(replyLabel)
                    build()
                }
        val replyMessageIntent = NotificationBroadcastReceiver.getReplyMessageIntent(application, streamId)
        // From Android S the PendingIntent must be explicitly mutable so the system can fill in
        // the RemoteInput text; before S, passing 0 leaves it mutable by default.
        val replyMessagePendingIntent =
            PendingIntent.getBroadcast(
                application,
                NOTIFICATION_PENDING_INTENT_REQUEST_CODE,
                replyMessageIntent,
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                }) or PendingIntent.FLAG_UPDATE_CURRENT
            )
        action =
            NotificationCompat.Action.Builder(
                    Assets.Stream.send.drawableResId,
                    replyLabel,
                    replyMessagePendingIntent
                )
                .addRemoteInput(remoteInput)
                .build()
    }

    // Replaces the shown notification (same NOTIFICATION_ID) with a minimal one whose tap opens
    // the stream directly; the same permission check as publishNotification applies.
    private fun updateNotification(streamId: Long) {
        if (ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val activityIntent =
            navigationController.createScreenIntent(StreamScreenArgs(streamId))
        val pendingIntent =
            PendingIntent.getActivity(
                application,
                0,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val notificationBuilder = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
        notificationBuilder.apply {
            setSmallIcon(Assets.Notification.smile.drawableResId)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setContentText(L10n.SendMessage.messageSentTitle)
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    // Reports whether the user has allowed this app's notifications at all, independent of the
    // runtime permission check used before posting.
    fun areNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    // The parsed notification is sent to the channel before the type-specific handling, even when
    // the data map is empty; in that case it is UnknownPushNotification.
    public fun onMessageReceived(message: RemoteMessage) {
        val pushNotification = parseRemoteMessage(message)

        // Launched so that a rendezvous send waiting for a collector never blocks the FCM
        // callback.
        coroutineScope.launch { _notificationChannel.send(pushNotification) }

        // An empty data map is logged as an exception with the sender id instead of being
        // dispatched.
        if (message.data.isNotEmpty()) {
            handleReceivedMessage(pushNotification, message)
        } else {
            logger.logException(
                RuntimeException(
                    "Empty push notification data received from ${message.from}",
                )
            )
        }
    }

    // A streamId of -1 is treated as "no stream", and both it and a blank message leave the
    // notification unchanged.
    fun onReplyFromNotification(message: CharSequence?, streamId: Long) {
        if (message.isNotBlank() && streamId != -1L) {
            coroutineScope.launch { replyFromNotification(streamId, message, this@NotificationManager) }
        }
    }

    /**
     * Posts the quick reply to the stream; once it is sent the notification is replaced by the
     * "message sent" one, and a failed post leaves the notification as it was.
     */
    private suspend fun replyFromNotification(streamId: Long, message: CharSequence?, manager: NotificationManager) {
        // The endpoint call is only in scope inside with(StreamEndpoints); success triggers the
        // "message sent" replacement.
        with(StreamEndpoints) {
            manager.backendClient.postMessageToStream(PostMessageToStreamRequest(streamId, message.toString()))
        }.fold({ }, { manager.updateNotification(streamId) })
    }

    companion object {
        /**
         * Keys into the FCM data map: the JSON payload, the visible body text and the unread
         * count.
         */
        private const val EXTRA_PARAMS = "params"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_UNREAD_NOTIFICATION_COUNT = "unread_notification_count"
        /**
         * Public so the code that reads the reply out of the RemoteInput results can use the same
         * key it was stored under.
         */
        const val EXTRA_QUICK_REPLY = "EXTRA_QUICK_REPLY"
        private const val NOTIFICATION_ID: Int = 1
        /**
         * Distinct from the 0 used for activity intents, so the reply broadcast's PendingIntent is
         * kept apart from theirs.
         */
        private const val NOTIFICATION_PENDING_INTENT_REQUEST_CODE = 100
        private const val NOTIFICATION_CHANNEL_ID = "default"
        /**
         * Upper bound applied to the unread count before it reaches the unread notifier.
         */
        private const val MAX_MSG_COUNT = 99
        /**
         * Marks a missing or unparsable count; a push whose count is literally -9999 is also
         * skipped.
         */
        private const val UNREAD_NOTIFICATION_COUNT_UNAVAILABLE = -9999
    }
}
