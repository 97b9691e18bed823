/*
 * Drives the ride booking, search, offer and alert screens against the stub backend. Each test
 * seeds rides, coupons or accounts through program.backend, opens a screen with its args, and acts
 * on it. Where one screen starts another for a result, the test clicks through the child and hands
 * its result code and intent back to the parent with receiveResult. Program.settle() follows each
 * action so that queued work has run before texts, toasts or the stub's records are checked. The
 * offer test reads the app's ride draft through reflection into the Hilt component, because that
 * draft is what the offer screens fill in and read.
 */
package dk.talromex.screens.ridesharing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import dagger.hilt.internal.GeneratedComponentManager
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.RideDraft
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.screens.ridesharing.agent.RideAgentCreateActivity
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity
import dk.talromex.screens_mvp.ridesharing.search.RideResultsScreenArgs
import java.time.LocalDate
import java.time.ZoneId
import android.widget.EditText
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.main.SearchRidesharingTabViewModel
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.users.RidesAllActivity
import dk.talromex.screens.users.RidesAllScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailActivity
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterActivity
import dk.talromex.utils.L10n
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.backend.RideArea

/**
 * The ride jobs around the booking and the search: a coupon applied to a booking's payment (and its
 * price details), an unknown one refused, one removed while the server can't be reached leaving the
 * full price; the search narrowed by the luggage room of its filter screen; a leg's price adjusted
 * on a ride offered through a stop; a ride alert created from the search's results; the user's
 * upcoming rides and bookings listed.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RideExtrasJobsTest {

    @Test
    fun aCouponTakesItsAmountOffTheBookingAndAnUnknownOneIsRefused() = Program().start().use { program ->
        val ride = program.bosRide()
        // Adds a coupon worth 20 off. The booking below asks 120 for one seat, so the discounted
        // price becomes 100.
        program.backend.rides.addCoupon("SUMMER", 20f)
        // What the booking details' "proceed" opens for one seat.
        val payment = program.open(RideBookingPaymentScreenArgs(ride.id, null, null, 1, 120f, "")) as RideBookingPaymentActivity

        // NOPE is unknown to the stub, so applying it is expected to fail with the generic error
        // toast.
        program.applyCoupon(payment, "NOPE")
        assertEquals(L10n.Error.unknown, ShadowToast.getTextOfLatestToast())
        // After the refusal, the apply cell is shown again instead of the used-coupon cell.
        assertTrue("the coupon can be given again", payment.findViewById<View>(R.id.applyCouponCodeCell).isShown)

        program.applyCoupon(payment, "SUMMER")
        // Reads the texts of the used-coupon cell alone, so the match cannot come from another
        // part of the screen.
        val used = texts(payment.findViewById(R.id.usedCouponCodeCell))
        assertTrue(used.toString(), L10n.Rental.Booking.Payment.Discount.CouponCode.title("SUMMER") in used)
        payment.findViewById<View>(R.id.bottomSummary).performClick()
        assertTrue("opened ${program.started}", program.next() is RideOrderDetailActivity)
        // The order detail lists the discount as −20 and the total as 120 − 20 = 100, both
        // formatted in DKK.
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf(CurrencyUtils.format(-20f, "DKK"), CurrencyUtils.format(100f, "DKK"))))
    }

    @Test
    fun aCouponRemovedWhenThePriceCantBeAskedForLeavesTheFullPrice() = Program().start().use { program ->
        val ride = program.bosRide()
        program.backend.rides.addCoupon("SUMMER", 20f)
        val payment = program.open(RideBookingPaymentScreenArgs(ride.id, null, null, 1, 120f, "")) as RideBookingPaymentActivity
        program.applyCoupon(payment, "SUMMER")
        val discounted = texts(payment.findViewById(R.id.bottomSummary))
        // Checked before the failure: the bottom summary shows the discounted 100.
        assertTrue(discounted.toString(), L10n.Ride.Booking.Order.price(CurrencyUtils.format(100f, "DKK")) in discounted)

        // The server can't be reached: the screen falls back to the price it had without the coupon.
        program.backend.close()
        // Tapping the used coupon removes it, which asks the server for the price again. The stub
        // was closed just before, so that request fails.
        payment.findViewById<View>(R.id.usedCouponCodeCell).performClick()
        program.settle()

        assertEquals(L10n.Error.unknown, ShadowToast.getTextOfLatestToast())
        assertTrue("the coupon can be given again", payment.findViewById<View>(R.id.applyCouponCodeCell).isShown)
        val summary = texts(payment.findViewById(R.id.bottomSummary))
        // The summary falls back to the full 120 given in the screen's args.
        assertTrue(summary.toString(), L10n.Ride.Booking.Order.price(CurrencyUtils.format(120f, "DKK")) in summary)
    }

    @Test
    fun theSearchFilterNarrowsTheResultsToRidesWithTheLuggageRoomAsked() = Program().start().use { program ->
        program.bosRide()
        // Adds a second ride, to Odense, with large luggage. The helper's Aarhus ride keeps its
        // default luggage, so the filter has exactly one ride to drop.
        program.backend.rides.addRide(program.backend.accounts().first { it.email == "bo@app.example" }, "Copenhagen", "Odense",
            ZonedDateTime.now().plusDays(3), seats = 2, price = 80f).luggage = Luggage.LARGE
        program.search(program.screen as MainActivity)
        val results = checkNotNull(program.next() as? RideResultsActivity) { "opened ${program.started}" }
        // Both destinations are shown before filtering.
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("Aarhus", "Odense")))

        shadowOf(results).clickMenuItem(R.id.action_filter)
        val filter = checkNotNull(program.next() as? RideSearchFilterActivity) { "opened ${program.started}" }
        // Selects large luggage and confirms; the following settle() lets the filter set its
        // result.
        filter.findViewById<View>(R.id.largeLuggageLayout).performClick()
        filter.findViewById<View>(R.id.actionButton).performClick()
        program.settle()
        // The filter's result code and intent are handed to the results screen by hand, because
        // the test drives both activities itself.
        shadowOf(results).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        program.settle()

        val shown = texts(results.window.decorView)
        assertTrue(shown.toString(), "Odense" in shown)
        // Reads the results' whole window: only the large-luggage ride may remain.
        assertFalse(shown.toString(), "Aarhus" in shown)
    }

    @Test
    fun theUsersUpcomingRidesAndBookingsAreListed() = Program().start().use { program ->
        val bos = program.bosRide()
        val anna = program.backend.accounts().single { it.email == "anna@app.example" }
        // A one-seat cash booking on the other driver's ride makes the logged-in account a
        // passenger there.
        bos.bookings += RideArea.Booking(1, bos, anna, seats = 1, cash = true)
        program.backend.rides.addRide(anna, "Odense", "Esbjerg", ZonedDateTime.now().plusDays(4), seats = 3, price = 60f)
        // Adds two rides driven by the logged-in account, one four days ahead and one four days
        // past; only the future one may be listed.
        program.backend.rides.addRide(anna, "Aalborg", "Skagen", ZonedDateTime.now().minusDays(4), seats = 3, price = 60f)

        // What the rides tab's "see all" of its upcoming section opens.
        assertTrue("opened ${program.started}", program.open(RidesAllScreenArgs("Upcoming", "upcoming")) is RidesAllActivity)
        val shown = program.texts()
        // Each upcoming entry shows its route and the account's role on it: passenger on the
        // booked ride, driver on its own ride.
        assertTrue(shown.toString(), shown.containsAll(listOf("Copenhagen - Aarhus", "Passenger", "Odense - Esbjerg", "Driver")))
        assertFalse("a past ride isn't upcoming: $shown", "Aalborg - Skagen" in shown)
    }

    @Test
    fun aRideAlertIsCreatedFromTheSearchResultsAndListed() = Program().start().use { program ->
        program.bosRide()
        // Picks the same day as the seeded ride, two days ahead, so the search finds it.
        val day = LocalDate.now().plusDays(2)
        // What the "Find a ride" tab's search opens for a route and a day.
        val query = RideSearchQuery(place("Copenhagen", 55.676, 12.568), place("Aarhus", 56.157, 10.210), BackendDateTime(day.atStartOfDay(ZoneId.systemDefault())))
        val results = program.open(RideResultsScreenArgs(query)) as RideResultsActivity
        // The results end with the "create a ride alert" row.
        val list = views(results.window.decorView).filterIsInstance<RecyclerView>().single()
        // The last child is the create-an-alert row at the end of the list.
        list.getChildAt(list.childCount - 1).performClick()
        assertTrue("opened ${program.started}", program.next() is RideAgentCreateActivity)
        program.click(L10n.Rideagent.Create.title)

        // Once the confirmation's HUD closes by itself, the alerts list opens.
        val alerts = (1..5).firstNotNullOfOrNull { program.next() ?: null.also { program.settle() } }
        assertTrue("opened ${program.started}", alerts is RideAlertsActivity)
        assertTrue(program.texts().toString(), "Copenhagen - Aarhus" in program.texts())
    }

    @Test
    fun aLegsPriceAdjustedIsKeptWithTheOfferedRide() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // What the offer tab leaves in the ride draft: a route through Odense, and the departure.
        val draft = rideDraft().apply {
            // Three waypoints make two legs: Copenhagen to Odense, and Odense to Aarhus.
            geocodedWaypoints = listOf(place("Copenhagen", 55.676, 12.568), place("Odense", 55.403, 10.402), place("Aarhus", 56.157, 10.210))
            dateTimes = listOf(BackendDateTime(ZonedDateTime.now().plusDays(3)))
        }
        // The details screen reads the draft filled in above, so the draft must be set before the
        // screen opens.
        val details = program.open(OfferRideDetailsScreenArgs(createdPreviousRides = false)) as OfferRideDetailsActivity
        // The suggested leg prices are read from the draft after the screen has opened; draft.legs
        // is null if no legs were built for the route.
        val suggested = checkNotNull(draft.legs) { "no legs for the route" }.map { it.price.amount.floatValue }

        tap(details, details.getString(R.string.ride_adjust_leg_prices))
        val adjust = checkNotNull(program.next() as? OfferRideDetailsRouteLegsAdjustPricesActivity) { "opened ${program.started}" }
        // Taps the increase button of the first leg once.
        views(adjust.window.decorView).filterIsInstance<RecyclerView>().single().getChildAt(0).findViewById<View>(R.id.increaseButton).performClick()
        program.settle()
        adjust.findViewById<View>(R.id.actionButton).performClick()
        // The adjusted prices reach the details screen through the adjust screen's result, which
        // is handed over by hand.
        shadowOf(details).receiveResult(adjust.intent, shadowOf(adjust).resultCode, shadowOf(adjust).resultIntent)
        program.settle()
        tap(details, L10n.Ride.Create.Details.createRideButton)
        program.settle()

        assertTrue("opened ${program.started}", program.next() is OfferRideCompletionActivity)
        // The first leg must end 5 above its suggestion and the second stay unchanged, so one
        // increase step adds 5. The single ride on the stub must hold these prices.
        assertEquals(listOf(suggested[0] + 5, suggested[1]), program.backend.rides.rides().single().legPrices)
    }

    /** The app's ride draft (its one CreateRideDraftInteractor, a singleton of its graph), which the offer tab fills in. */
    private fun rideDraft(): RideDraft {
        // Reaches the app's Hilt component and reads its private createRideDraftInteractorProvider
        // field by reflection.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.getDeclaredField("createRideDraftInteractorProvider").apply { isAccessible = true }.get(component)
        // get() on the provider yields the interactor whose rideDraft the offer screens use, so
        // changes made to it here reach them.
        return (provider.javaClass.getMethod("get").invoke(provider) as CreateRideDraftInteractor).rideDraft
    }

    /** Logs in as Anna; Bo offers a ride from Copenhagen to Aarhus in two days. */
    private fun Program.bosRide(): RideArea.Ride {
        // Logs in the passenger first, then adds the driver account and its ride: three seats at
        // 120 each, two days ahead.
        logIn("anna@app.example", "secret-1")
        val driver = backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        return backend.rides.addRide(driver, "Copenhagen", "Aarhus", ZonedDateTime.now().plusDays(2), seats = 3, price = 120f)
    }

    /** The payment screen's "add a coupon": the code typed on the coupon screen, and its result handed back. */
    private fun Program.applyCoupon(payment: Activity, code: String) {
        // Opens the coupon screen from the payment screen, then types the code and settles so the
        // field's text is taken in.
        payment.findViewById<View>(R.id.applyCouponCodeCell).performClick()
        val coupon = checkNotNull(next() as? RideBookingPaymentApplyCouponActivity) { "opened $started" }
        coupon.findViewById<EditText>(R.id.couponCodeEditText).setText(code)
        settle()
        // Confirming sets the coupon screen's result, and settle() lets any check it makes finish.
        coupon.findViewById<View>(R.id.actionButton).performClick()
        settle()
        // Hands the result back to the payment screen by hand, then settles so the payment screen
        // shows the outcome.
        shadowOf(payment).receiveResult(coupon.intent, shadowOf(coupon).resultCode, shadowOf(coupon).resultIntent)
        settle()
    }

    /**
     * Builds a waypoint of area specificity whose name and label are both the city, at the given
     * coordinates, in Denmark.
     */
    private fun place(city: String, latitude: Double, longitude: Double) =
        GeocodedWaypoint(city, city, Specificity.AREA, null, 0, Coordinates(latitude, longitude), "", "", "DK")

    /**
     * Lists every view under view, the view itself first, in depth-first order.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The "Find a ride" tab's search with its (empty) query, as in RidesharingJobsTest. */
    private fun Program.search(main: MainActivity) {
        click("Find a ride")
        // Settles three times after switching tabs so the tab has loaded, then starts the search
        // through the tab's view model directly.
        repeat(3) { settle() }
        (main.activeTabSubscreenViewModel as SearchRidesharingTabViewModel).onSearchClicked()
        // Lets the results screen start, so the caller can read it with next().
        settle()
    }
}
