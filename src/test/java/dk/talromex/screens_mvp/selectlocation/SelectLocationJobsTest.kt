package dk.talromex.screens_mvp.selectlocation

import android.widget.EditText
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Picking a place on the select-location screen, as the rental search's location asks for it. The
 * typed query's suggestions come from Places, an outside service whose server can't be reached here
 * (stubs/): the query ends in the screen's error message, and the place is picked from the recent
 * places that the screen lists. A place picked for a specific point goes on to the map step.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class SelectLocationJobsTest {

    private val aarhus = GeocodedWaypoint("Aarhus", "Aarhus", Specificity.AREA, "place-aarhus", 9000, Coordinates(56.157, 10.211), "", "8000", "DK")

    @Test
    fun aPlacePickedOnTheLocationScreenBecomesTheRentalSearchsPlace() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // A place the user picked before: the screen keeps it among its recent places.
        SaveAutoCompleteResultInCacheInteractor().save(aarhus)
        val results = program.open(RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap())) as RentalSearchResultsActivity
        // What the location cell of the results' search sheet does (the sheet shows in a window of its own).
        results.viewModel.onWhereAtClicked()
        program.settle()
        val location = checkNotNull(program.next() as? SelectLocationActivity) { "the location cell opened ${program.started}" }

        location.findViewById<EditText>(R.id.inputEditText).setText("Aarhus C")
        repeat(3) { program.settle() }
        assertEquals(L10n.Error.unknown, ShadowToast.getTextOfLatestToast())

        tap(location, "Aarhus")
        assertTrue("the screen stays open", location.isFinishing)
        shadowOf(results).receiveResult(location.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        repeat(3) { program.settle() }
        assertTrue(texts(results.window.decorView).toString(), "Aarhus" in texts(results.window.decorView))
    }

    @Test
    fun aSpecificPlaceIsRefinedOnTheMapStepInsteadOfReturned() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        SaveAutoCompleteResultInCacheInteractor().save(aarhus)
        // As the ride offer's route asks for a pick-up point.
        val location = program.open(
            SelectLocationScreenArgs(LocationSelectionMode.SPECIFIC, LocationSelectionStyle.PICK_UP, false, emptyList(), true, false, null, false, SelectLocationScreenMode.MODAL)
        ) as SelectLocationActivity

        tap(location, "Aarhus")
        program.settle()
        assertTrue("the map step closed the screen", !location.isFinishing)
        assertTrue(location.supportFragmentManager.fragments.toString(), location.supportFragmentManager.fragments.any { it is RefineLocationFragment && it.isVisible })
    }
}
