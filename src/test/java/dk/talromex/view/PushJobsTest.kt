/*
 * Feeds pushes to the app's messaging service the way Firebase delivers them, as RemoteMessages
 * with message and params data. It then inspects what Robolectric's notification manager holds. A
 * shared helper logs in, creates a stream with a second account's post, grants the notification
 * permission and pushes a message. Each test then taps the notification, answers it with a quick
 * reply, or follows it with a booking push. The service is created once per test instance and
 * reused, so a later push reaches the same service as the first.
 */
package dk.talromex.view

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.RemoteInput
import com.google.firebase.messaging.RemoteMessage
import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.screens.account.logIn
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.utils.L10n
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StreamArea

/**
 * A push as Firebase hands it to the app's messaging service: the notification it posts, whose tap
 * opens the screen its destination names, and the quick reply from it, which the notification
 * receiver posts to the stream.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushJobsTest {

    @Test
    fun aMessagePushPostsANotificationWhoseTapOpensTheStream() = Program().start().use { program ->
        messagePushed(program)

        // single() also fails if the push posted more than one notification.
        val notification = notifications().single()
        assertEquals(L10n.App.name, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The keys are in the box", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Sends the content PendingIntent as a tap on the notification would.
        notification.contentIntent.send()

        // The tap goes through the splash first; the splash in turn starts the stream.
        assertTrue("the tap opened ${program.started}", program.next() is SplashActivity)
        assertTrue("the splash opened ${program.started}", program.next() is StreamActivity)
        assertTrue(shown(program).toString(), "The keys are in the box" in shown(program))
    }

    @Test
    fun aQuickReplyFromTheNotificationIsPostedToTheStream() = Program().start().use { program ->
        val stream = messagePushed(program)
        // The message notification has exactly one action, the reply; single() fails otherwise.
        val reply = notifications().single().actions.single()

        // What the system does with the typed reply: the action's intent, filled with the remote input's results.
        val typed = Intent()
        // New RemoteInputs are built under the same result keys, and the typed text is put under
        // the reply's single key into the intent.
        RemoteInput.addResultsToIntent(reply.remoteInputs.map { RemoteInput.Builder(it.resultKey).build() }.toTypedArray(), typed,
            Bundle().apply { putCharSequence(reply.remoteInputs.single().resultKey, "On my way") })
        // The filled intent is passed as the fill-in intent, so its remote input results reach the
        // receiver along with the action's own extras.
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed)
        program.settle()

        assertEquals("On my way", stream.posts.last().text)
        // The reply is posted as the logged-in user, the first account.
        assertEquals(program.backend.accounts().first(), stream.posts.last().sender)
        // After the reply the same notification is updated to show the sent text instead of the
        // message.
        assertEquals(L10n.SendMessage.messageSentTitle, notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aBookingPushAfterAMessagePushCarriesNoQuickReply() = Program().start().use { program ->
        val stream = messagePushed(program)
        // Confirms the message notification had its reply action before the booking push arrives.
        assertEquals(L10n.Notification.replyAction, notifications().single().actions.single().title.toString())

        messaging.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Bo accepted your booking")
                .addData("params", """{"type":"booking_accepted","stream_id":${stream.id}}""")
                .build()
        )
        program.settle()

        // single() means the booking's notification took the place of the message's instead of
        // being posted beside it.
        val booking = notifications().single()
        assertEquals("Bo accepted your booking", booking.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A null or empty action list both count as no quick reply.
        assertTrue("the booking's notification has ${booking.actions?.map { it.title }}", booking.actions.isNullOrEmpty())
    }

    /** The app's messaging service, made at the first push and kept for the later ones, as the system keeps it running. */
    private val messaging by lazy { Robolectric.buildService(TalroMexFirebaseMessagingService::class.java).create().get() }

    /** Anna, logged in, gets Bo's message in their stream as a push, handed to the service as Firebase does. */
    private fun messagePushed(program: Program): StreamArea.Stream {
        // The only account at this point is the logged-in one.
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        val stream = program.backend.streams.addStream(anna, bo)
        program.backend.streams.post(stream, bo, "The keys are in the box")
        // The runtime notification permission is granted so the service can post on Android levels
        // that require it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        messaging.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "The keys are in the box")
                .addData("params", """{"type":"message","stream_id":${stream.id}}""")
                .build()
        )
        // Settles so the service's work for the push completes before the notification is read.
        program.settle()
        return stream
    }

    /** What the screen shows, the view-based rows inside its Compose content too. */
    private fun shown(program: Program): List<String> {
        // Keeps only non-blank texts of TextViews that are shown, recursing through view groups;
        // other views add nothing.
        fun views(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
            else -> emptyList()
        }
        return program.texts() + views(program.screen.window.decorView)
    }

    /**
     * All notifications currently posted, read from Robolectric's shadow of the system
     * NotificationManager.
     */
    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
}
