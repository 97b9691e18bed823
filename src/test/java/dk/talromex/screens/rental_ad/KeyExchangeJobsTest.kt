/*
 * Drives the app, run as a host-side test program, through an owner's key exchange schedule. Each
 * test logs in, opens the schedule screen and taps the Monday row to reach the day editor. It then
 * picks an availability cell and checks both the stub backend's stored schedule and what the
 * screens show. The helpers row and tap find a shown TextView by its exact text under a window's
 * decor view and click its nearest clickable ancestor, so they work only on view-based screens.
 * After each action the program is settled so that posted work has run before any assertion.
 */
package dk.talromex.screens.rental_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * An owner's key exchange schedule (the handover times of the owner's cars): a day edited on its
 * own screen is saved on the server and shows in the schedule; a partly available day can't be
 * saved without its times.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeyExchangeJobsTest {

    @Test
    fun aDayMadeUnavailableIsSavedAndShownInTheSchedule() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        // single() also asserts that logging in left exactly one account on the backend; the
        // schedule is later read for that account.
        val owner = program.backend.accounts().single()

        val schedule = program.open(KeyExchangeScheduleScreenArgs)
        assertTrue("opened ${program.started}", schedule is KeyExchangeScheduleActivity)
        program.tap(L10n.KeyExchange.Availability.mondays)
        // next() hands back the activity the row's click started, or null, hence the safe calls;
        // it is matched by simple class name.
        val editDay = program.next()
        assertEquals("opened ${program.started}", "KeyExchangeScheduleEditDayActivity", editDay?.javaClass?.simpleName)
        program.screen.findViewById<View>(R.id.noAvailabilityCell).performClick()
        program.settle()
        // Saving shows the screen's spinner until the screen is gone; frames follow settle()'s clock.
        ShadowChoreographer.setPaused(true)
        program.click(L10n.KeyExchange.save)

        // The stored schedule is read right after the click, so the save has to reach the backend
        // within click() and settling.
        val monday = program.backend.rentalAds.schedule(owner).first { it.dayName == KeyExchangeSchedule.Day.DayName.MONDAY }
        assertEquals(KeyExchangeSchedule.Day.Availability.NONE, monday.availability)
        assertTrue("the saved day's screen closes", editDay!!.isFinishing)
        // Android hands the saved day back to the schedule screen.
        shadowOf(schedule).receiveResult(editDay.intent, shadowOf(editDay).resultCode, shadowOf(editDay).resultIntent)
        program.settle()
        // The Monday row is looked up anew after the result was delivered, so its texts show the
        // saved state rather than the state before editing.
        val mondayRow = texts(row(schedule!!, L10n.KeyExchange.Availability.mondays))
        assertTrue(mondayRow.toString(), L10n.KeyExchange.Availability.unavailable in mondayRow)
    }

    @Test
    fun aPartlyAvailableDayWithoutTimesCannotBeSaved() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val owner = program.backend.accounts().single()

        program.open(KeyExchangeScheduleScreenArgs)
        program.tap(L10n.KeyExchange.Availability.mondays)
        program.next()
        program.screen.findViewById<View>(R.id.partialAvailabilityCell).performClick()
        program.settle()

        // Picking the partial cell with no times added leaves save untappable, and the stored
        // first day still reads FULL because nothing was sent.
        assertFalse("save can't be tapped", program.canTap(L10n.KeyExchange.save))
        assertEquals(KeyExchangeSchedule.Day.Availability.FULL, program.backend.rentalAds.schedule(owner).first().availability)
    }

    /** Taps the view-based row that shows [label]. */
    private fun Program.tap(label: String) {
        // Clicks through the View tree found by row(), so a Compose-only screen would make row()
        // fail with its error.
        row(screen, label).performClick()
        settle()
    }

    /** The tappable view-based row of [of] that shows [label]. */
    private fun row(of: Activity, label: String): View {
        // Depth-first search that returns the first TextView whose text equals label exactly and
        // that is shown; hidden copies are skipped.
        fun find(view: View): View? = when {
            view is TextView && view.text?.toString() == label && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // A missing label fails the test with every text on the screen, which shows what was there
        // instead.
        val text = find(of.window.decorView) ?: error("no \"$label\" on ${of::class.simpleName}: ${texts(of.window.decorView)}")
        // Climbs from the text view, itself included, through its View parents to the first one
        // with a click listener; if none has one, first() throws NoSuchElementException.
        return generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }
    }
}
