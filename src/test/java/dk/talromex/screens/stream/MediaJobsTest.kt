/*
 * Tests the app's media screens under Robolectric against the stub backend in program.backend.
 * Each test starts a Program, adds accounts, rentals, rides and streams to the backend, and opens
 * a screen. It then acts through views or Compose semantics actions and calls settle() so the
 * resulting work runs. Finally it checks what the screen shows and what the backend received.
 * Results between activities are passed by hand with shadowOf(...).receiveResult, because
 * Robolectric records a started activity instead of running it.
 */
package dk.talromex.screens.stream

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.ui.PlayerView
import com.google.firebase.messaging.RemoteMessage
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.account.tapInWindows
import dk.talromex.screens.account.typeInWindows
import dk.talromex.screens.image.FullScreenImagePagerActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.stream.StreamPictureScreenArgs
import dk.talromex.screens_mvp.stream.StreamPictureScreenResult
import dk.talromex.screens_mvp.video_player.VideoPlayerActivity
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.io.files.Path
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.StreamArea

/**
 * The media screens: a rental's stream (its messages, a message written in it, one typed while it
 * reloads kept, a picture sent through the stream picture screen and opened full screen, its user
 * reported), a ride's stream (the ride's departure and route), the view picture screen's result
 * and a keyless video given to the player.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaJobsTest {

    @Test
    fun aRentalsStreamShowsItsMessagesAndAMessageWrittenInIt() = Program().start().use { program ->
        val stream = openRentalStream(program)
        // Bo's post, made in openRentalStream, must appear once the stream loads, and the rental
        // ad's title must appear in the rental's card.
        assertTrue(shown(program).toString(), "The keys are in the box" in shown(program))
        assertTrue("the rental's card: ${shown(program)}", "Audi A3" in shown(program))

        // write sets the text, settles, requires the send button to be enabled, taps it and
        // settles again.
        program.write("Thanks, see you at noon")

        // The newest post on the server is the one just sent, and its sender is the logged-in
        // account.
        val posted = stream.posts.last()
        assertEquals("Thanks, see you at noon", posted.text)
        assertEquals("anna@app.example", posted.sender.email)
        assertTrue(shown(program).toString(), "Thanks, see you at noon" in shown(program))
    }

    @Test
    fun aMessageTypedWhileTheStreamReloadsStaysInTheInputBar() = Program().start().use { program ->
        val stream = openRentalStream(program)
        // The messaging service is built directly, so a push can be delivered by calling
        // onMessageReceived as the platform would.
        val messaging = Robolectric.buildService(TalroMexFirebaseMessagingService::class.java).create().get()
        // The field is fetched before the reload, so the same EditText is checked after it.
        val input = program.screen.window.decorView.findViewById<EditText>(R.id.messageInputEditText)

        // The server answers one request at a time: while the test holds it, the reload that Bo's pushed message starts waits.
        synchronized(program.backend) {
            // The message is stored on the server first, so the reload started by the push finds
            // it.
            program.backend.streams.post(stream, stream.peer, "Did you find them?")
            messaging.onMessageReceived(
                RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("message", "Did you find them?")
                    .addData("params", """{"type":"message","stream_id":${stream.id}}""")
                    .build()
            )
            // The text is typed while the reload's request is still held by the lock, so the
            // typing happens before the reload's answer.
            input.setText("Yes, thanks")
            // Settling inside the lock lets the screen handle the push and the typing while the
            // server's answer cannot arrive yet.
            program.settle()
        }
        // With the lock released, this settle lets the held reload finish and redraw the stream.
        program.settle()

        assertTrue(shown(program).toString(), "Did you find them?" in shown(program))
        // The reload must not clear or replace the text typed in the meantime.
        assertEquals("Yes, thanks", input.text.toString())
    }

    @Test
    fun aRidesStreamShowsTheRidesDepartureAndRoute() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // Bo is the ride's driver and the stream's other party.
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        // The departure is tomorrow at 14:30 in the system zone, so the screen is expected to
        // describe the day as "tomorrow" and show that time.
        val departure = ZonedDateTime.now(ZoneId.systemDefault()).plusDays(1).withHour(14).withMinute(30)
        val ride = program.backend.rides.addRide(bo, "Copenhagen", "Aarhus", departure, seats = 3, price = 120f)
        // The stream is between the first account, which logIn created before Bo, and Bo, and it
        // is tied to the ride rather than to a rental.
        val stream = program.backend.streams.addStream(program.backend.accounts().first(), bo, ride = ride)
        assertTrue("opened ${program.started}", program.open(StreamScreenArgs(stream.id)) is StreamActivity)

        // The expected time comes from the app's own formatting extension, so the check follows
        // its presentation format instead of a hard-coded one.
        val time = with(LegacyDateAndTimeFormattingExtensions) { departure.toLocalTime().toPresentationString() }
        val shown = shown(program)
        // The expected line is the localized exact-departure text filled with the localized
        // "tomorrow" and the time, capitalized for the default locale.
        assertTrue(shown.toString(), StringUtils.capitalize(L10n.Ride.Details.Departure.exact(L10n.Bookings.List.tomorrow, time), Locale.getDefault()) in shown)
        // The route is shown as the start and end cities joined by " - ".
        assertTrue(shown.toString(), "Copenhagen - Aarhus" in shown)
    }

    @Test
    fun aPictureSentFromTheStreamIsPostedAndOpensFullScreen() = Program().start().use { program ->
        val stream = openRentalStream(program)
        // The stream screen is kept here because program.screen moves on to the next screen after
        // next().
        val streamScreen = program.screen
        streamScreen.findViewById<View>(R.id.pictureActionButton).performClick()
        program.settle()
        // next() moves to the screen the click started, which must be the Compose picture screen.
        val pictureScreen = checkNotNull(program.next() as? StreamPictureActivity) { "the picture action opened ${program.started}" }
        // The picture screen starts the picture selection flow for a result as soon as it opens,
        // and Robolectric records that request.
        val flow = shadowOf(pictureScreen).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)

        // The flow's result hands the screen a real JPEG file, which is kept for the byte
        // comparison below.
        val picture = pictureFromTheFlow(program, pictureScreen, flow.intent)
        // The first node that accepts SetText is the caption field, and the caption is typed
        // through that semantics action.
        pictureScreen.node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("A scratch on the door"))
        program.settle()
        // The send control is found by its content description. The next line climbs to the
        // nearest ancestor that has OnClick, because the described node may not be clickable
        // itself.
        val send = pictureScreen.node { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(L10n.Conversation.sendAction) == true }
        generateSequence(send) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        program.settle()
        assertTrue("the picture screen closes", pictureScreen.isFinishing)
        // The picture screen's result code and intent are delivered to the stream screen by hand,
        // as a real result would be.
        shadowOf(streamScreen).receiveResult(pictureScreen.intent, shadowOf(pictureScreen).resultCode, shadowOf(pictureScreen).resultIntent)
        program.settle()

        // Exactly one post may carry a picture, since Bo's opening post has none.
        val posted = stream.posts.single { it.picture != null }
        // The server must have received the file's bytes unchanged.
        assertArrayEquals(picture.readBytes(), posted.picture)
        assertEquals("A scratch on the door", stream.posts.last().text)
        // The first view with the imageView id in the stream screen is tapped, which here is the
        // posted picture.
        streamScreen.window.decorView.findViewById<View>(R.id.imageView).performClick()
        program.settle()
        assertTrue("the picture opened ${program.started}", program.next() is FullScreenImagePagerActivity)
        // The full screen pager's JSON args must hold the picture's server path, built from the
        // stream id and the post id.
        assertTrue(program.screen.intent.getStringExtra("EXTRA_ARGS"), program.screen.intent.getStringExtra("EXTRA_ARGS")!!.contains("/streams/${stream.id}/pictures/${posted.id}.jpg"))
    }

    @Test
    fun aMessageToAStreamClosedMeanwhileIsRefusedAndTheStreamSaysWhy() = Program().start().use { program ->
        val stream = openRentalStream(program)
        // The stream is closed on the server only after the screen has loaded, so the screen still
        // offers the input bar.
        stream.closed = "The rental was cancelled"

        // Sending still passes write's enabled check, because the screen learns of the closing
        // only from the server's refusal.
        program.write("Are we still on?")

        // Both a generic error text and the server's closing reason must be shown.
        assertTrue(program.texts().toString(), L10n.Error.unknown in program.texts())
        assertTrue(program.texts().toString(), "The rental was cancelled" in program.texts())
        // The input bar must be gone or hidden once the stream is known to be closed.
        assertNull("no input bar is left", program.screen.window.decorView.findViewById<View>(R.id.messageInputEditText)?.takeIf { it.isShown })
        // The refused message must not have been stored on the server.
        assertFalse(stream.posts.any { it.text == "Are we still on?" })
    }

    @Test
    fun aUserReportedFromTheStreamReachesTheServerAsTheUsersReport() = Program().start().use { program ->
        val stream = openRentalStream(program)
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: the menu's animation would otherwise draw forever

        // The top bar's menu (a window of its own) opens the report sheet, which takes the message.
        program.tapInWindows(L10n.Shared.seeMore)
        // tapInWindows looks in every window, which is needed because the menu is not part of the
        // activity's window.
        program.tapInWindows(L10n.Conversation.Message.report)
        program.typeInWindows("Asked me to pay outside the app")
        program.tapInWindows(L10n.ReportIssue.ctaButtonTitle)

        // Exactly one report must reach the server, a user report about the stream's peer carrying
        // the typed reason.
        assertEquals(listOf(Report.User(stream.peer.id, "Asked me to pay outside the app")), program.backend.reports.reports().map { it.report })
    }

    @Test
    fun aKeylessVideoIsGivenToThePlayer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val video = "https://app.example/videos/keyless-en.mp4".toHttpUrl()

        // The keyless sheet's button opens the player with the promotion's video.
        val player = checkNotNull(program.open(VideoPlayerScreenArgs(video)) as? VideoPlayerActivity) { "opened ${program.started}" }

        // Flattens the view tree depth-first, listing each parent before its children.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // The screen must hold exactly one PlayerView, and that view must already have a player
        // attached.
        val exoPlayer = checkNotNull(all(player.window.decorView).filterIsInstance<PlayerView>().single().player) { "no player is made" }
        // The player's current media item must point at the given URL.
        assertEquals(video.toString(), exoPlayer.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue("it plays once ready", exoPlayer.playWhenReady)
    }

    @Test
    fun theViewPictureScreenHandsBackThePictureWithItsText() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        // The stream opens the Compose picture screen; nothing navigates to the view one: it is started as its entry point is.
        main.startActivity(Intent(main, dk.talromex.screens_mvp.stream.StreamPictureActivity::class.java)
            .putExtra("EXTRA_ARGS", DEFAULT_OBJECT_MAPPER.writeValueAsString(StreamPictureScreenArgs("Bo Holm"))))
        // This is the view-based picture screen from screens_mvp, which shares its simple name
        // with the Compose one in this package.
        val screen = checkNotNull(program.next() as? dk.talromex.screens_mvp.stream.StreamPictureActivity) { "opened ${program.started}" }
        // Like the Compose screen, it requests the selection flow as soon as it opens.
        val flow = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)
        val picture = pictureFromTheFlow(program, screen, flow.intent)

        // On this screen the caption goes into a plain EditText rather than a Compose field.
        screen.findViewById<EditText>(R.id.messageInputEditText).setText("A scratch on the door")
        program.settle()
        screen.findViewById<View>(R.id.mainActionButton).performClick()
        program.settle()

        assertTrue("the picture screen closes", screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The screen's result is JSON under EXTRA_RESULT and is decoded back into
        // StreamPictureScreenResult.
        val result = DEFAULT_OBJECT_MAPPER.readValue(shadowOf(screen).resultIntent.getStringExtra("EXTRA_RESULT"), StreamPictureScreenResult::class.java)
        // The result must carry the caption and the path of the exact file the flow returned.
        assertEquals(StreamPictureScreenResult("A scratch on the door", picture.path), result)
    }

    /** The picture flow (the device's camera or gallery) hands [screen] back a picture's file, as its result for [request]. */
    private fun pictureFromTheFlow(program: Program, screen: Activity, request: Intent): File {
        // Writes a 30 by 20 pixel blank bitmap as a JPEG at quality 90 into the screen's cache
        // directory, which gives a real, decodable file.
        val picture = File(screen.cacheDir, "car.jpeg").apply { outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The flow's result is serialized as JSON holding the file's path, in the same form the
        // real flow hands back.
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        // The result is delivered as RESULT_OK for the request the screen made.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        program.settle()
        return picture
    }

    /** Logs in as a renter whose rental's owner wrote to her; opens the rental's stream. */
    private fun openRentalStream(program: Program): StreamArea.Stream {
        program.logIn("anna@app.example", "secret-1")
        // single() holds here because only the logged-in account exists before Bo is added.
        val anna = program.backend.accounts().single()
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        // The ad belongs to Bo, so Bo is the owner of the rental Anna books.
        val ad = program.backend.rentals.addAd("Audi A3", 400, owner = bo)
        // The booking runs from three to five days ahead, keeping the rental in the future.
        val rental = program.backend.rentals.addBooking(ad, anna, ZonedDateTime.now().plusDays(3), ZonedDateTime.now().plusDays(5))
        val stream = program.backend.streams.addStream(anna, bo, rental)
        // Bo's opening message is checked by the tests that call this helper.
        program.backend.streams.post(stream, bo, "The keys are in the box")
        // The stream screen must be the one that opens, or the calling test fails here.
        assertTrue("opened ${program.started}", program.open(StreamScreenArgs(stream.id)) is StreamActivity)
        return stream
    }

    /** Writes [message] in the stream's input bar and taps send. */
    private fun Program.write(message: String) {
        screen.window.decorView.findViewById<EditText>(R.id.messageInputEditText).setText(message)
        settle()
        val send = screen.window.decorView.findViewById<View>(R.id.mainActionButton)
        // Fails the test here if the button is still disabled, instead of clicking it with no
        // effect.
        assertTrue("the message can be sent", send.isEnabled)
        send.performClick()
        settle()
    }

    /** What the screen shows: its Compose texts and the texts of the views in it. */
    private fun shown(program: Program): List<String> {
        // Collects the text of visible TextViews with non-blank text and recurses into groups,
        // while other views add nothing.
        fun views(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Compose texts come first, followed by the view texts in tree order.
        return program.texts() + views(program.screen.window.decorView)
    }

    /** The first semantics node of the Compose screen [this] that [match]es. */
    private fun Activity.node(match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Finds the Compose host views in this activity's own window only, so other windows such
        // as sheets are not searched.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens depth-first, listing each node before its children.
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        // The unmerged tree keeps child nodes separate from their clickable parents. first()
        // throws NoSuchElementException when no node matches.
        return roots(window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }.first(match)
    }
}
