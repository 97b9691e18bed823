package dk.talromex.screens.main

import dk.talromex.HostTestRunner
import dk.talromex.screens.ScreenState
import dk.talromex.screens.account.logIn
import dk.talromex.screens.onboarding.Program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The main screen of a logged-in user: it shows the tabs the server gives, and a tap on a tab switches to that tab. */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {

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
}
