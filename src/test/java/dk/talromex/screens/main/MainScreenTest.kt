package dk.talromex.screens.main

import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.account.logIn
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The main screen of a logged-in user: it shows the tabs the server gives, and a tap on a tab switches to that tab. */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {

    private val aarhus = GeocodedWaypoint("Aarhus", "Aarhus", Specificity.AREA, "place-aarhus", 9000, Coordinates(56.157, 10.211), "", "8000", "DK")

    @Test
    fun theMainScreenShowsTheUsersTabsAndSwitchesBetweenThem() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        repeat(3) { program.settle() }

        val rentalTab = program.texts()
        assertTrue(rentalTab.toString(), rentalTab.containsAll(listOf("Rent a car", "Find a ride")))
        assertTrue("the first tab is in front", main.activeTabSubscreenViewModel is SearchRentalTabViewModel)
        program.click("Find a ride")
        repeat(3) { program.settle() }

        // The tab in front is the ride search, with its (restored or new) search query; the tab bar stays.
        val ridesharingTab = main.activeTabSubscreenViewModel
        assertTrue("tab in front: $ridesharingTab", ridesharingTab is SearchRidesharingTabViewModel)
        assertTrue("its state: ${ridesharingTab!!.stateFlow.value}", ridesharingTab.stateFlow.value is ScreenState.ScreenStateWithContents<*>)
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("Rent a car", "Find a ride")))
    }

    @Test
    fun aPlacePickedForTheRideTabsFromComesBackToTheTab() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        // A place the user picked before: the select-location screen lists it among its recent places.
        SaveAutoCompleteResultInCacheInteractor().save(aarhus)
        program.click("Find a ride")
        repeat(3) { program.settle() }
        // What the tab's "from" cell does (the tab's destination is laid out with zero size under Robolectric).
        val tab = main.activeTabSubscreenViewModel as SearchRidesharingTabViewModel
        tab.onWhereFromClicked()
        program.settle()
        val location = checkNotNull(program.next() as? SelectLocationActivity) { "\"from\" opened ${program.started}" }

        tap(location, "Aarhus")
        shadowOf(main).receiveResult(location.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        repeat(3) { program.settle() }
        assertEquals(aarhus.cityOrName, tab.stateFlow.value.contentsOrNull()?.rideSearchQuery?.originWaypoint?.cityOrName)
    }
}
