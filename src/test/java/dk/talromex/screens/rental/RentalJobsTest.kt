package dk.talromex.screens.rental

import dk.talromex.HostTestRunner
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Renting a car, from the main screen's "Rent a car" tab: its search opens the location step of
 * the rental search; the results screen (which the location step opens on the main screen) lists
 * the ads the server holds.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RentalJobsTest {

    /** The results screen as the location step opens it, on the main screen, with the query the tab left. */
    private fun Program.openResults() =
        open(RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap()))

    @Test
    fun theTabsSearchStartsTheRentalSearchAndTheResultsListTheServersAds() = Program().start().use { program ->
        program.backend.rentals.addAd("Fiat 500", 250)
        program.backend.rentals.addAd("Volvo V60", 450, instantBooking = true)
        program.logIn("anna@app.example", "secret-1")

        program.click(L10n.Search.Rental.searchPlaceholder)
        // The location step can't be built here (see RentalScreens.kt); the test reads the screen the tab started.
        val location = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "the search opened no screen" }
        assertEquals(SelectLocationActivity::class.java.name, location.component!!.className)
        assertTrue(location.getStringExtra("EXTRA_ARGS")!!, "\"mode\":\"RENTAL_SEARCH_FLOW\"" in location.getStringExtra("EXTRA_ARGS")!!)

        assertTrue("opened ${program.started}", program.openResults() is RentalSearchResultsActivity)
        val shown = program.texts()
        assertTrue(shown.toString(), "Fiat 500" in shown && "Volvo V60" in shown)
        assertTrue(shown.toString(), "450 DKK" in shown)
    }

    @Test
    fun aSearchThatFindsNoAdsShowsTheEmptyResult() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        program.openResults()

        assertTrue(program.texts().toString(), L10n.Rental.Search.noDataTitle in program.texts())
    }
}
