/*
 * Tests that the list of all the user's rentals narrows its results through a multi-select filter
 * screen. It runs under Robolectric on a 411dp by 1600dp screen. The test puts two bookings in the
 * stub backend, one of them cancelled, and opens the list. It then picks the cancelled state in
 * the filter screen and delivers that screen's result back to the list by hand. It finally checks
 * that only the cancelled rental remains shown.
 */
package dk.talromex.screens.users

import android.app.Activity
import dk.talromex.HostTestRunner
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.RentalArea

/**
 * The list of all the user's rentals (what a rentals section's "see all" opens), narrowed by its
 * filters: a multi-select filter opens its screen, and the options picked there ask the server again.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RentalsAllJobsTest {

    @Test
    fun aStatePickedInTheFiltersScreenNarrowsTheRentalsToThatState() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        val from = ZonedDateTime.now().plusDays(3)
        // The Fiat's booking keeps its default state.
        program.backend.rentals.addBooking(program.backend.rentals.addAd("Fiat 500", 250), anna, from, from.plusDays(2))
        // The Volvo's booking is set to CANCELLED, so it is the only one the state filter should
        // keep.
        program.backend.rentals.addBooking(program.backend.rentals.addAd("Volvo V60", 450), anna, from, from.plusDays(2)).state = RentalArea.Rental.State.CANCELLED
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        // The list is opened for the rentals where the user is the renter, and the open must yield
        // RentalsAllActivity.
        val list = checkNotNull(program.open(RentalsAllScreenArgs(title = "My rentals", filter = "renter")) as? RentalsAllActivity) { "opened ${program.started}" }
        // Before filtering, both rentals are shown.
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts() && "Volvo V60" in program.texts())
        // Tapping the State filter opens its own multi-select screen.
        program.click("State")
        val filter = checkNotNull(program.next() as? RentalsAllEditFilterMultiSelectActivity) { "the filter opened ${program.started}" }
        program.click("Cancelled")
        // Confirming should finish the filter screen with a result.
        program.click("Show rentals")

        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // The filter's result is delivered to the list by hand, and the list then asks the server
        // again with the chosen state.
        shadowOf(list).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        program.settle()
        // Texts are read from the list's own window, because program.screen may still refer to the
        // filter screen.
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), "Volvo V60" in shown && "Fiat 500" !in shown)
    }
}
