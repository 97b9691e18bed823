/*
 * Each test seeds the backend with accounts, an ad and a booking, then opens the booking screen by
 * the rental's id and walks on with click, next and settle. It then asserts on the backend's
 * rental record, meaning its state and message, and on the ad's blocked periods. Two tests move
 * through screens: the renter's cancellation is one, and the owner's rejection is the other, which
 * goes through reason, calendar and message screens. The third opens the condition photos screen
 * directly and checks which pictures the pager receives for the tapped one.
 */
package dk.talromex.screens.rental

import android.view.View
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerActivity
import dk.talromex.screens.rental.booking.RentalBookingActivity
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosActivity
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity
import dk.talromex.screens.rental.reject.RentalRejectMessageActivity
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.TextAreaCell
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.RentalArea

/**
 * A booked rental that waits for its owner, from its booking screen (what a rental of the rentals
 * list opens): the renter cancels it with a message to the owner; the owner rejects it for its
 * period, which blocks the car's calendar, with a message to the renter. A rental's condition
 * photos, from its pickup and return, open in the full-screen pager.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RentalCancellationJobsTest {

    @Test
    fun theRenterCancelsABookingWithAMessageAndPaysADaysRentWithinADayOfThePickup() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        val ad = program.backend.rentals.addAd("Fiat 500", 250, owner = bo)
        // The pickup is 12 hours away, inside the 24-hour window, so the cancellation screen must
        // state that a day's rent is kept.
        val rental = program.backend.rentals.addBooking(ad, anna, ZonedDateTime.now().plusHours(12), ZonedDateTime.now().plusDays(2))
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        assertTrue("opened ${program.started}", program.open(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rental.id)) is RentalBookingActivity)
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts() && "Waiting for the owner" in program.texts())
        program.click("Cancel booking")
        assertTrue("cancel opened ${program.started}", program.next() is RentalCancellationActivity)
        val shown = program.texts()
        assertTrue(shown.toString(), "A day's rent is kept when cancelling within 24 hours of the pickup" in shown)
        // A day's rent is the ad's 250 per day; any shown text containing "250" passes, so the
        // amount's formatting is not pinned.
        assertTrue(shown.toString(), shown.any { "250" in it })

        // Text is set on the cell directly rather than typed; `settle` lets the screen take it in
        // before the button is pressed.
        program.screen.findViewById<TextAreaCell>(R.id.messageToOwnerTextAreaCell).setText("Sorry, my plans changed")
        program.settle()
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        // `rental` is the backend's own record, so the cancellation shows in it without fetching
        // again.
        assertEquals(RentalArea.Rental.State.CANCELLED, rental.state)
        assertEquals("Sorry, my plans changed", rental.message)
        assertTrue("the cancellation screen closes", program.screen.isFinishing)
        // Back on the booking screen, which loads again and must now show the cancelled state
        // without the cancel action.
        program.reopen(RentalBookingActivity::class.java)
        assertTrue(program.texts().toString(), "Cancelled" in program.texts() && "Cancel booking" !in program.texts())
    }

    @Test
    fun theOwnerRejectsARequestForItsPeriodWhichBlocksTheCalendarAfterAReasonAndAMessage() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        // Here the logged-in user owns the ad and another account books it, so the booking screen
        // shows the owner's request with "Reject".
        val carl = program.backend.addAccount("carl@app.example", "secret-2", "Carl", "Dahl", CountryCode.Denmark)
        val ad = program.backend.rentals.addAd("Fiat 500", 250, owner = anna)
        // The requested period runs from 3 to 5 days ahead; the rejection is expected to block
        // exactly this range.
        val rental = program.backend.rentals.addBooking(ad, carl, ZonedDateTime.now().plusDays(3), ZonedDateTime.now().plusDays(5))
        ShadowChoreographer.setPaused(true)

        program.open(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rental.id))
        assertTrue(program.texts().toString(), "Carl asks to rent your car" in program.texts())
        program.click("Reject")
        assertTrue("reject opened ${program.started}", program.next() is RentalRejectReasonActivity)

        // No reason picked: the screen says so and goes nowhere.
        program.click(L10n.Shared.`continue`)
        assertTrue(program.texts().toString(), L10n.Rental.Reject.Reason.unselected in program.texts())
        // With no reason picked, pressing continue must start no screen.
        assertNull(program.next())

        program.click(L10n.Rental.Reject.Reason.Period.title)
        // Picking a reason removes the warning before continue is pressed again.
        assertFalse(program.texts().toString(), L10n.Rental.Reject.Reason.unselected in program.texts())
        program.click(L10n.Shared.`continue`)
        assertTrue("the period reason opened ${program.started}", program.next() is RentalRejectCalendarActivity)
        // The calendar step continues with the period it shows, without any change.
        program.click(L10n.Shared.`continue`)
        assertTrue("the calendar step opened ${program.started}", program.next() is RentalRejectMessageActivity)

        // A message is asked for before anything is sent.
        program.click(L10n.Rental.Reject.Message.cta)
        assertTrue(program.texts().toString(), L10n.Rental.Reject.Message.missing("Carl") in program.texts())
        // The missing-message warning leaves the request untouched on the server.
        assertEquals(RentalArea.Rental.State.REQUESTED, rental.state)

        // The message field is found by its title, which names the renter.
        program.type(L10n.Rental.Reject.Message.title("Carl"), "The car is at the garage that week")
        program.click(L10n.Rental.Reject.Message.cta)

        assertEquals(RentalArea.Rental.State.REJECTED, rental.state)
        assertEquals("The car is at the garage that week", rental.message)
        // Exactly one blocked range, from the rental's pickup to its return, so the car's calendar
        // is blocked for the rejected period only.
        assertEquals(listOf(rental.from..rental.to), ad.blocked)
        assertTrue("the message screen closes", program.screen.isFinishing)
    }

    @Test
    fun theConditionPhotosListEachPhaseAndOpenAPictureAmongItsPhasesPictures() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        val ad = program.backend.rentals.addAd("Fiat 500", 250)
        // The rental lies in the past, from 3 days ago to 1 day ago, so it has both pickup and
        // return photos.
        val rental = program.backend.rentals.addBooking(ad, anna, ZonedDateTime.now().minusDays(3), ZonedDateTime.now().minusDays(1))
        // Two photos for the pickup and one for the return, so each phase's heading has its own
        // sides below it.
        listOf("pickup" to "front", "pickup" to "rear", "return" to "left").forEach { (phase, side) ->
            program.backend.rentals.addConditionPhoto(rental, phase, side)
        }
        ShadowChoreographer.setPaused(true)

        // Nothing in the app opens this screen yet but its navigation controller (see the README).
        assertTrue("opened ${program.started}", program.open(RentalConditionPhotosScreenArgs(rental.id)) is RentalConditionPhotosActivity)
        val shown = program.texts()
        assertTrue(shown.toString(), listOf("Photos of the Fiat 500", "At the pickup", "Front", "Rear", "At the return", "Left").all { it in shown })

        // "Rear" is the second pickup photo, so the pager is expected to open on index 1 (front is
        // 0).
        program.click("Rear")
        val pager = checkNotNull(program.next() as? FullScreenImagePagerActivity) { "the picture opened ${program.started}" }
        assertEquals(1, pager.viewModel.args.initialPage)
        // The pager holds only the tapped phase's pictures, front and rear, not the return's left.
        // Each name is read from the URL's last segment without ".jpg".
        assertEquals(listOf("front", "rear"), pager.viewModel.args.fullScreenImages.map { (it.source as FullScreenImage.Source.Remote).url.toString().substringAfterLast('/').removeSuffix(".jpg") })
    }
}
