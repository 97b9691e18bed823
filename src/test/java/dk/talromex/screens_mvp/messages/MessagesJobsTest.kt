/*
 * Drives the app through a test Program to check messaging a ride's driver. It logs in, adds a
 * second account with a ride, opens that ride's details and taps through to the post-message
 * screen, then types into it. To send, it taps the action button and hands the finishing screen's
 * result back to the details activity by hand. Only after that does the backend hold the message.
 * The details activity is kept in a field that writeToDriver sets and sendBack reads, so
 * writeToDriver must run before any send.
 */
package dk.talromex.screens_mvp.messages

import android.app.Activity
import android.view.View
import android.widget.EditText
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.utils.L10n
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.backend.RideArea

/**
 * A message to a ride's driver: written in the post-message screen that the ride's details open,
 * sent by the details to the server, which holds it.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesJobsTest {

    @Test
    fun aMessageWrittenToTheDriverIsSentAndHeld() = Program().start().use { program ->
        val ride = writeToDriver(program)

        // Setting the text and settling lets the screen re-evaluate whether the action button may
        // be enabled.
        program.type("Can I bring a bike?")
        assertTrue("a written message can be sent", program.screen.findViewById<View>(R.id.actionButton).isEnabled)
        program.sendBack()

        // single() fails unless the backend holds exactly one message, so a duplicate send would
        // also fail here.
        val held = program.backend.messages.messages().single()
        assertEquals("Can I bring a bike?", held.text)
        assertEquals(ride.driver, held.recipient)
        assertEquals("anna@app.example", held.sender.email)
        // The toast is checked after the result reaches the details, since the details are what
        // send the message.
        assertEquals(L10n.SendMessage.messageSentTitle, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBlankMessageCantBeSent() = Program().start().use { program ->
        writeToDriver(program)

        // Three spaces: non-empty text that is still blank, so the button stays disabled.
        program.type("   ")

        assertFalse("a blank message can't be sent", program.screen.findViewById<View>(R.id.actionButton).isEnabled)
        // With the button disabled nothing is sent, so the backend's message list stays empty.
        assertTrue(program.backend.messages.messages().isEmpty())
    }

    /** Logs in, opens a ride of another driver and taps its send-message cell; ends on the message screen. */
    private fun writeToDriver(program: Program): RideArea.Ride {
        program.logIn("anna@app.example", "secret-1")
        // A second account, so the ride belongs to someone other than the logged-in user and
        // offers a send-message cell.
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        // Departure two days from now, 3 seats at price 100, so the ride is still upcoming when
        // the details open.
        val ride = program.backend.rides.addRide(bo, "Aarhus", "Odense", ZonedDateTime.now().plusDays(2), seats = 3, price = 100f)
        assertTrue("opened ${program.started}", program.open(RideDetailsScreenArgs(ride.id, null, null, false)) is RideDetailsActivity)
        // Remembered before the message screen takes the front, because sendBack must deliver the
        // result to this activity later.
        details = program.screen
        program.screen.findViewById<View>(R.id.sendMessageButtonCell).performClick()
        program.settle()
        assertTrue("the send-message cell opened ${program.started}", program.next() is PostMessageModalActivity)
        return ride
    }

    /**
     * Assigned only in writeToDriver; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var details: Activity

    private fun Program.type(message: String) {
        screen.findViewById<EditText>(R.id.messageEditText).setText(message)
        settle()
    }

    /** Taps send; the message screen closes with its result, which the details get back. */
    private fun Program.sendBack() {
        screen.findViewById<View>(R.id.actionButton).performClick()
        settle()
        assertTrue("the message screen closes", screen.isFinishing)
        // Robolectric doesn't deliver activity results on its own, so the message screen's request
        // intent, result code and result intent are fed to the details as onActivityResult would
        // get them.
        shadowOf(details).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }
}
