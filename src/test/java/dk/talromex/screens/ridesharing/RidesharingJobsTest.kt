package dk.talromex.screens.ridesharing

import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.account.logIn
import dk.talromex.screens.main.SearchRidesharingTabViewModel
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity
import dk.talromex.screens_mvp.ridesharing.search.RideResultsScreenArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The ridesharing jobs from the main screen's "Find a ride" tab. The ride screens (view screens)
 * can't be built yet (their layout lacks the toolbar views), so this checks the hand-over: the
 * tab's search starts the ride results screen with the tab's query, in the form that screen reads.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RidesharingJobsTest {

    @Test
    fun theRideTabsSearchStartsTheRideResultsWithItsQuery() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        program.click("Find a ride")
        repeat(3) { program.settle() }

        // What the tab's "Search" button does.
        (main.activeTabSubscreenViewModel as SearchRidesharingTabViewModel).onSearchClicked()
        program.settle()

        val started = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "the search started no screen" }
        assertEquals(RideResultsActivity::class.java.name, started.component?.className)
        assertEquals(
            RideResultsScreenArgs(RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY),
            DEFAULT_OBJECT_MAPPER.readValue(started.getStringExtra("EXTRA_ARGS"), RideResultsScreenArgs::class.java),
        )
    }
}
