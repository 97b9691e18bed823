package dk.talromex.screens.rental

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.screens.ScreenState
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.account.tapInWindows
import dk.talromex.screens.account.typeInWindows
import dk.talromex.screens.account.windowNodes
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterActivity
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity
import dk.talromex.utils.L10n
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * Renting a car, from the main screen's "Rent a car" tab: its search opens the location step of
 * the rental search; the results screen (which the location step opens on the main screen) lists
 * the ads the server holds, narrowed by its filter; an ad's details book it (rental details, price,
 * payment) or mark it as a favourite.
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
    fun theSearchsPeriodPickerAsksForThePickupAndItsSkipListsTheAds() = Program().start().use { program ->
        program.backend.rentals.addAd("Fiat 500", 250)
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        // As the location step opens it for a place picked without a period.
        program.open(RentalPeriodPickerScreenArgs(true, RentalPeriodPickerMode.RENTAL_SEARCH_FLOW, null, false, null, RentalPeriodSide.PICKUP, null))
        val shown = program.texts()
        assertTrue(shown.toString(), L10n.RentalAd.Calendar.Pickup.date in shown && L10n.DateAndTimeIntervalPicker.findCars in shown)

        program.click(L10n.Shared.skip)

        assertTrue("skip opened ${program.started}", program.next() is RentalSearchResultsActivity)
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts())
    }

    @Test
    fun aSearchThatFindsNoAdsShowsTheEmptyResult() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        program.openResults()

        assertTrue(program.texts().toString(), L10n.Rental.Search.noDataTitle in program.texts())
    }

    @Test
    fun theFilterNarrowsTheResultsToInstantBooking() = Program().start().use { program ->
        program.backend.rentals.addAd("Fiat 500", 250)
        program.backend.rentals.addAd("Volvo V60", 450, instantBooking = true)
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        val results = program.openResults() as RentalSearchResultsActivity

        results.viewModel.onOpenRentalFilters()
        val filter = checkNotNull(program.next() as? RentalAdSearchFilterActivity) { "the filter button opened ${program.started}" }
        filter.viewModel.onInstantBookingChanged()
        program.settle()
        // The button counts the ads the server finds with the filter.
        program.click(L10n.Filter.Update.titleCount("1"))

        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        shadowOf(results).receiveResult(Intent(results, RentalAdSearchFilterActivity::class.java), Activity.RESULT_OK, shadowOf(filter).resultIntent)
        program.settle()
        val shown = texts(results.window.decorView)
        assertTrue(shown.toString(), "Volvo V60" in shown && "Fiat 500" !in shown)
    }

    @Test
    @Config(qualifiers = DETAILS_WINDOW)
    fun anAdMarkedAsFavouriteIsListedUntilUnmarked() = Program().start().use { program ->
        val ad = program.backend.rentals.addAd("Fiat 500", 250)
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        val anna = program.backend.accounts().single()

        val details = program.open(RentalAdDetailsScreenArgs(ad.id, null, null, null, null)) as RentalAdDetailsActivity
        details.viewModel.onFavoriteClicked() // the heart in the top bar
        program.settle()
        assertEquals(listOf(ad), program.backend.rentals.favoritesOf(anna))

        val favorites = program.open(FavoriteRentalAdsScreenArgs) as FavoriteRentalAdsActivity
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts())
        val listed = (favorites.viewModel.stateFlow.value as ScreenState.ScreenStateWithContents).contents.favoriteRentalAds.rentalAds.single()
        favorites.viewModel.onFavoriteRentalAdFavoriteStateClicked(listed) // the heart on its card
        program.settle()

        assertEquals(emptyList<Any>(), program.backend.rentals.favoritesOf(anna))
        assertFalse(program.texts().toString(), "Fiat 500" in program.texts())
    }

    @Test
    @Config(qualifiers = DETAILS_WINDOW)
    fun anAdIsBookedThroughItsDetailsPriceAndPaymentWhichStaysUnpaidWithoutACard() = Program().start().use { program ->
        val ad = program.backend.rentals.addAd("Fiat 500", 250)
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        program.open(RentalAdDetailsScreenArgs(ad.id, null, null, null, null))

        program.click("Book")
        assertTrue("booking opened ${program.started}", program.next() is RentalBookingStarterActivity)
        // The starter starts the rental on the server and hands on to its details.
        assertTrue("the starter opened ${program.started}", program.next() is RentalBookingRentalDetailsActivity)
        val rental = program.backend.rentals.rentals().single()
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts() && "DKK 500" in program.texts())

        program.click("DKK 500")
        assertTrue("the price opened ${program.started}", program.next() is RentalBookingPriceBreakdownActivity)
        assertTrue(program.texts().toString(), "2 days × DKK 250" in program.texts())

        program.reopen(RentalBookingRentalDetailsActivity::class.java)
        program.click(L10n.Shared.next)
        assertTrue("next opened ${program.started}", program.next() is RentalBookingPaymentActivity)
        program.click("Request booking")

        // No card can be added (the payment cards stand-in refuses each), so the request stays on the payment step.
        assertTrue(program.texts().toString(), "No payment card" in program.texts())
        assertNull(program.next())
        assertEquals(0, rental.declinedPayments)
    }

    @Test
    @Config(qualifiers = DETAILS_WINDOW)
    fun aPeriodThatEndsBeforeItStartsIsRefusedWhenTheBookingStarts() = Program().start().use { program ->
        val ad = program.backend.rentals.addAd("Fiat 500", 250)
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        val pickup = ZonedDateTime.now().plusDays(3)
        program.open(RentalAdDetailsScreenArgs(ad.id, null, null, BackendDateTime(pickup), BackendDateTime(pickup.minusDays(1))))

        program.click("Book")
        assertTrue("booking opened ${program.started}", program.next() is RentalBookingStarterActivity)

        assertTrue(program.texts().toString(), "The return must be after the pickup" in program.texts())
        assertEquals(emptyList<Any>(), program.backend.rentals.rentals())
    }

    @Test
    @Config(qualifiers = DETAILS_WINDOW)
    fun aCarReportedFromItsDetailsReachesTheServerAsTheAdsReport() = Program().start().use { program ->
        val ad = program.backend.rentals.addAd("Fiat 500", 250)
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        program.open(RentalAdDetailsScreenArgs(ad.id, null, null, null, null))

        // "Report this car" ends the list; its sheet (a window of its own) takes the message.
        val list = program.windowNodes().first { SemanticsActions.ScrollToIndex in it.config }.config
        list[SemanticsActions.ScrollToIndex].action!!.invoke(list[SemanticsProperties.IndexForKey]("report_car_section"))
        program.settle()
        program.click(L10n.RentalAd.Details.reportThisCar)
        program.typeInWindows("The brakes squeal")
        program.tapInWindows(L10n.ReportIssue.ctaButtonTitle)

        assertEquals(listOf(Report.RentalAd(ad.id, "The brakes squeal")), program.backend.reports.reports().map { it.report })
    }

    private companion object {
        /** An ad's details show its location on a map below the fold; the Maps library can't draw here (see the README), so the window ends above it. */
        const val DETAILS_WINDOW = "w411dp-h400dp"
    }
}
