/*
 * Robolectric tests that drive the ride screens' bottom sheets, the route editor and the route
 * map, then check the result against the stub backend or the screens' views. Each test starts a
 * Program and uses a helper to log in as Anna, seed a ride or the ride draft, and open the screen
 * under test. Every tap goes through Program.tap, which refuses disabled views and settles the
 * program before the next step. Where one screen opens another for a result, the test finishes the
 * child and hands its result to the parent with receiveResult before the parent's next step.
 */
package dk.talromex.screens.ridesharing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import dagger.hilt.internal.GeneratedComponentManager
import dk.talromex.HostTestRunner
import dk.talromex.installApp
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.map.MapActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.EditRideActivity
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.EditRouteActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.selectlocation.RefineLocationFragment
import dk.talromex.screens_mvp.selectlocation.SelectLocationActivity
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.presentationName
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet
import dk.talromex.view.bottomsheetwidgets.RidesharingInsuranceBottomSheet
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet
import dk.talromex.view.bottomsheetwidgets.SelectPaymentCardBottomSheet
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import java.time.ZonedDateTime
import okhttp3.HttpUrl.Companion.toHttpUrl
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.RideArea

/**
 * The ride screens' sheets and map screens: a saved card picked in the payment's card sheet pays
 * the booking (the payment stand-in declines it); the luggage picked in the offer's sheet is kept
 * with the offered ride; the price info sheet states the server's service fee; a booking's insurer
 * in its sheet, called from it; a destination changed on the route screen of a driver's ride is
 * kept, a cleared one can't be saved, two via points removed in turn leave its start and destination; a ride's route opened on the map from its details, and no map for a ride without its line.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RideSheetsJobsTest {

    @Test
    fun aSavedCardPickedInThePaymentSheetPaysTheBookingWhichTheProviderDeclines() = Program().start().use { program ->
        val ride = program.bosRide()
        // The card belongs to Anna's account, the one bosRide logs in, so the payment sheet can
        // list it.
        val card = program.backend.users.addCard(program.backend.accounts().first { it.email == "anna@app.example" }, "4111111111111111")
        // What the booking details' "proceed" opens for one seat.
        val payment = program.open(RideBookingPaymentScreenArgs(ride.id, null, null, 1, 120f, "")) as RideBookingPaymentActivity
        // Card must be the chosen method before the card cell leads to the sheet.
        program.click("Card")
        program.tap(payment.findViewById(R.id.usePaymentCardCell))

        // single() fails if no sheet or more than one sheet of this type is attached.
        val sheet = payment.sheet<SelectPaymentCardBottomSheet>()
        // Row 0 is taken to be the card added above, as Anna has no other card.
        program.tap(list(sheet.requireView()).getChildAt(0))
        // Closing is checked as the fragment's removal from the activity's fragment manager.
        assertTrue("the sheet closes", payment.supportFragmentManager.fragments.none { it is SelectPaymentCardBottomSheet })
        // On failure, the message prints the cell's texts.
        assertTrue(texts(payment.findViewById(R.id.paymentCardCell)).toString(), card.maskedNumber in texts(payment.findViewById(R.id.paymentCardCell)))
        program.tap(payment.findViewById(R.id.submitButton))

        // Comparing whole lists also checks that exactly one payment was declined, for this ride
        // and this card.
        assertEquals(listOf(ride to card.id), program.backend.rides.declinedPayments().map { it.ride to it.cardId })
        // A declined payment must leave the ride's bookings untouched.
        assertTrue("no seat is taken", ride.bookings.isEmpty())
        // The decline reaches the user only as the generic error toast.
        assertEquals(L10n.Error.unknown, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLuggagePickedInTheSheetIsKeptWithTheOfferedRide() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // offerDetails fills the ride draft before the screen opens, so the screen starts with a
        // route and a departure.
        val details = program.offerDetails()
        program.tap(details.findViewById(R.id.luggageCell))

        val options = list(details.sheet<SelectLuggageBottomSheet>().requireView())
        // The row index is LARGE's position in Luggage.entries, so this assumes the sheet lists
        // the options in enum order.
        program.tap(options.getChildAt(Luggage.entries.indexOf(Luggage.LARGE)))
        assertTrue("the sheet closes", details.supportFragmentManager.fragments.none { it is SelectLuggageBottomSheet })
        // The cell must show the chosen option's presentation name once the sheet has closed.
        assertTrue(texts(details.findViewById(R.id.luggageCell)).toString(), Luggage.LARGE.presentationName in texts(details.findViewById(R.id.luggageCell)))
        // The create button is found by its label, through the onboarding tap.
        tap(details, L10n.Ride.Create.Details.createRideButton)
        program.settle()

        // next() returns the activity the create action started.
        assertTrue("opened ${program.started}", program.next() is OfferRideCompletionActivity)
        // single() also checks that the create action stored exactly one ride.
        assertEquals(Luggage.LARGE, program.backend.rides.rides().single().luggage)
    }

    @Test
    fun thePriceInfoSheetStatesTheServersServiceFee() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val base = Money(Money.Amount.fromFloatValue(10f), "DKK")
        val maximum = Money(Money.Amount.fromFloatValue(50f), "DKK")
        // The fee has to be set before offerDetails opens the screen, which reads it when it is
        // created.
        program.backend.rides.handleFee = HandleFee(base, 5.0, maximum)
        val details = program.offerDetails()
        // Only the question mark inside the price section's title opens the info sheet.
        program.tap(details.findViewById<View>(R.id.priceSectionTitle).findViewById(R.id.questionMarkIconLayout))

        // Body 2 of the sheet holds the fee text.
        val fee = details.sheet<RidePriceInfoBottomSheet>().requireView().findViewById<TextView>(R.id.body2TextView)
        assertTrue("the fee is shown", fee.isShown)
        // With a base of 10 DKK, a rate of 5.0 and a maximum of 50 DKK, the expected text is the
        // formatted 10 DKK followed by "+ 5", plus the formatted 50 DKK as the cap.
        assertEquals(L10n.Ride.Create.Details.PriceBottomSheet.body2WithMaxFee("${CurrencyUtils.format(base)} + 5", CurrencyUtils.format(maximum)), fee.text.toString())
    }

    @Test
    fun aBookingsInsurerIsShownInItsSheetAndCalledFromIt() = Program().start().use { program ->
        val ride = program.bosRide()
        // Insurance is set on the ride before the booking screen opens, so the screen loads it.
        ride.insurance = BookingDetailInsurance("Tryg", "+4570112020", "https://app.example/tryg.png".toHttpUrl(), "https://app.example/tryg".toHttpUrl())
        // The booking is added straight to the ride's list, as if Anna had booked one seat with
        // cash.
        val booking = RideArea.Booking(1, ride, program.backend.accounts().first { it.email == "anna@app.example" }, seats = 1, cash = true).also { ride.bookings += it }
        // What a tap on the booking in the rides tab opens.
        val screen = program.open(BookingDetailScreenArgs(BookingDetailType.Booking(booking.id))) as BookingDetailActivity
        // The insurance cell opens the insurer's sheet.
        program.tap(screen.findViewById(R.id.insuranceCell))

        val sheet = screen.sheet<RidesharingInsuranceBottomSheet>().requireView()
        assertEquals(L10n.BookingDetail.InsuranceSection.BottomSheet.body("Tryg", "+4570112020"), sheet.findViewById<TextView>(R.id.bodyTextView).text.toString())
        // The reference shown is the ride's id, not the booking's.
        assertEquals(ride.id.toString(), sheet.findViewById<TextView>(R.id.referenceIdTextView).text.toString())
        // The phone's dialer takes the number.
        installApp(ComponentName("com.example.dialer", "com.example.dialer.DialActivity"), IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        // The sheet's action button starts the dial intent.
        program.tap(sheet.findViewById(R.id.actionButtonCell))
        // nextStartedActivity takes the next intent the application started, or null if there is
        // none, hence the ?. below.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Action and number are compared together, so a failure shows both.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:+4570112020"), listOf(dial?.action, dial?.dataString))
    }

    @Test
    fun aDestinationChangedOnTheRouteScreenIsKeptWithTheDriversRide() = Program().start().use { program ->
        // A place the driver picked before: the select-location screen lists it among its recent places.
        SaveAutoCompleteResultInCacheInteractor().save(
            GeocodedWaypoint("Boulevarden 1", "Aalborg", Specificity.ADDRESS, null, 0, Coordinates(57.048, 9.919), "Boulevarden 1", "9000", "DK"))
        // editRoute returns the backend ride, its edit screen and the route screen opened from it.
        val (ride, edit, route) = program.editRoute()
        // The select-location screen opened for the destination row.
        val location = program.pickDestination(route)
        // A drop-off is a specific point: the place goes on to the map step, whose map's ready callback the test makes.
        tap(location, "Boulevarden 1")
        // Settling lets the refine step attach after the tap on the recent place.
        program.settle()
        val refine = location.supportFragmentManager.fragments.filterIsInstance<RefineLocationFragment>().single()
        refine.presenter.onMapLoaded()
        // Confirming the address finishes the select-location screen with its result.
        program.tap(refine.requireView().findViewById(R.id.useThisAddressButton))
        // The route screen receives the picked place as the result of the intent that opened the
        // select-location screen.
        shadowOf(route).receiveResult(location.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        program.settle()
        tap(route, L10n.Ride.Edit.EditRoute.saveAction)
        program.settle()
        // Saving finishes the route screen with the new route as its result.
        assertTrue("the route screen closes once saved", route.isFinishing)
        // The edit screen takes the route screen's result the same way, which must happen before
        // its own save.
        shadowOf(edit).receiveResult(route.intent, shadowOf(route).resultCode, shadowOf(route).resultIntent)
        program.settle()
        tap(edit, L10n.Ride.Detail.save)
        program.settle()

        assertTrue("the edit screen closes once saved", edit.isFinishing)
        // The start is unchanged; the destination becomes the city of the picked waypoint.
        assertEquals(listOf("Copenhagen", "Aalborg"), listOf(ride.from, ride.to))
    }

    @Test
    fun aClearedDestinationCantBeSavedAsTheRoute() = Program().start().use { program ->
        val (ride, _, route) = program.editRoute()
        val location = program.pickDestination(route)
        // Clearing the location finishes the screen with an empty destination.
        shadowOf(location).clickMenuItem(R.id.action_clear)
        shadowOf(route).receiveResult(location.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        program.settle()

        // The old destination must be gone from the route screen.
        assertTrue(texts(route.window.decorView).toString(), "Aarhus" !in texts(route.window.decorView))
        // With no destination, the save action stays disabled, so the tap helper would refuse it.
        assertFalse("the route can't be saved without its destination", route.findViewById<View>(R.id.actionButton).isEnabled)
        // Nothing reached the backend: the ride keeps its old destination.
        assertEquals("Aarhus", ride.to)
    }

    @Test
    fun twoViaPointsRemovedInTurnLeaveTheRouteFromItsStartToItsDestination() = Program().start().use { program ->
        val (_, _, route) = program.editRoute()
        // Two via points, as the select-location screen hands them back for the route's "add" request.
        route.presenter.onUpdateWaypoint(EditableRideRouteLogic.NO_POSITION, place("Roskilde", 55.641, 12.080))
        // NO_POSITION adds each place as a new stop instead of replacing one.
        route.presenter.onUpdateWaypoint(EditableRideRouteLogic.NO_POSITION, place("Odense", 55.403, 10.402))
        program.settle()
        val stops = route.findViewById<RecyclerView>(R.id.editableRideRouteView)
        // Four rows: the start, the two via points and the destination.
        assertEquals(4, stops.adapter?.itemCount)
        // Roskilde's remove, then Odense's, which has moved up into Roskilde's row.
        repeat(2) {
            // findViewHolderForAdapterPosition returns null when row 1 isn't laid out, so the
            // check fails with the list's texts.
            val row = checkNotNull(stops.findViewHolderForAdapterPosition(1)) { "no row 1: ${texts(stops)}" }.itemView
            program.tap(row.findViewById(R.id.removableIcon))
        }

        // The route is read from the presenter's state, not from the rows.
        val left = route.presenter.state.requireContents().route
        // Rows that are not SelectedEditableRideRouteItem map to null, so an empty row left behind
        // would show up in the list.
        assertEquals(listOf("Copenhagen", "Aarhus"), left.map { (it as? EditableRideRouteItem.SelectedEditableRideRouteItem)?.geocodedWaypoint?.city })
    }

    @Test
    fun aWaypointOfARideOpensItsRouteOnTheMap() = Program().start().use { program ->
        val ride = program.bosRide()
        // The encoded polyline has two points, Copenhagen and Aarhus.
        ride.polyline = PolyUtil.encode(listOf(LatLng(55.676, 12.568), LatLng(56.157, 10.210)))
        val details = program.open(RideDetailsScreenArgs(ride.id, null, null, false)) as RideDetailsActivity
        // Child 0 is the route's first waypoint row.
        program.tap(details.findViewById<RecyclerView>(R.id.rideDetailsRouteView).getChildAt(0))

        // The tap must start the map screen; otherwise the message lists what was started.
        val map = checkNotNull(program.next() as? MapActivity) { "the waypoint opened ${program.started}" }
        assertTrue(program.texts().toString(), L10n.Booking.Route.title in program.texts())
        // The cast fails unless the map shows exactly one item, and that item is a route.
        val shown = map.viewModel.stateFlow.value.contentsOrNull()?.mapContentItems?.single() as MapContentItem.Route
        // The route's two points come from the two points encoded above.
        assertEquals(2, shown.polylinePoints.size)
    }

    @Test
    fun aWaypointOfARideWithoutItsRouteLineOpensNoMap() = Program().start().use { program ->
        val ride = program.bosRide()
        val details = program.open(RideDetailsScreenArgs(ride.id, null, null, false)) as RideDetailsActivity
        program.tap(details.findViewById<RecyclerView>(R.id.rideDetailsRouteView).getChildAt(0))

        // Without a polyline, the tap starts nothing.
        assertNull("opened ${program.started}", program.next())
        // The details screen stays in front, still showing the destination.
        assertTrue(program.texts().toString(), "Aarhus" in texts(details.window.decorView))
    }

    /** Logs in as Anna; Bo offers a ride from Copenhagen to Aarhus in two days. */
    private fun Program.bosRide(): RideArea.Ride {
        logIn("anna@app.example", "secret-1")
        // Bo is a second account, so Anna books someone else's ride.
        val driver = backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        // The departure is two days from now, with three seats at 120.
        return backend.rides.addRide(driver, "Copenhagen", "Aarhus", ZonedDateTime.now().plusDays(2), seats = 3, price = 120f)
    }

    /** Logs in as Anna, who offers a ride from Copenhagen to Aarhus, and opens its route from the ride's edit screen (its "Edit"). */
    private fun Program.editRoute(): Triple<RideArea.Ride, EditRideActivity, EditRouteActivity> {
        logIn("anna@app.example", "secret-1")
        // single() holds because Anna is the only account at this point, which makes her the
        // driver.
        val ride = backend.rides.addRide(backend.accounts().single(), "Copenhagen", "Aarhus", ZonedDateTime.now().plusDays(2), seats = 3, price = 120f)
        val edit = open(EditRideScreenArgs(ride.id)) as EditRideActivity
        // The route summary opens the route screen.
        tap(edit.findViewById(R.id.routeSummaryView))
        val route = checkNotNull(next() as? EditRouteActivity) { "the route opened $started" }
        // What the map's ready callback does (Google's map view gets no map under Robolectric).
        route.presenter.onMapLoaded()
        // Settling after the map callback lets the route rows lay out.
        settle()
        return Triple(ride, edit, route)
    }

    /** Taps the route's destination, which opens the select-location screen. */
    private fun Program.pickDestination(route: EditRouteActivity): SelectLocationActivity {
        val stops = route.findViewById<RecyclerView>(R.id.editableRideRouteView)
        // The last laid-out child is taken to be the destination row, which needs all rows on
        // screen.
        tap(stops.getChildAt(stops.childCount - 1))
        return checkNotNull(next() as? SelectLocationActivity) { "the destination opened $started" }
    }

    /** The offered ride's details, as the offer tab opens them with the route and departure it left in the ride draft. */
    private fun Program.offerDetails(): OfferRideDetailsActivity {
        // The app's Hilt component gives access to its ride draft interactor.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        // The provider is read through its generated field name by reflection, and its get()
        // returns the interactor the screens use.
        val provider = component.javaClass.getDeclaredField("createRideDraftInteractorProvider").apply { isAccessible = true }.get(component)
        (provider.javaClass.getMethod("get").invoke(provider) as CreateRideDraftInteractor).rideDraft.apply {
            // Copenhagen to Odense is the offered route.
            geocodedWaypoints = listOf(place("Copenhagen", 55.676, 12.568), place("Odense", 55.403, 10.402))
            // The departure is three days from now.
            dateTimes = listOf(BackendDateTime(ZonedDateTime.now().plusDays(3)))
        }
        // createdPreviousRides is false, as for a user who has offered no ride before.
        return open(OfferRideDetailsScreenArgs(createdPreviousRides = false)) as OfferRideDetailsActivity
    }

    /**
     * Finds the one attached fragment of type T and fails on none or more than one.
     */
    private inline fun <reified T> FragmentActivity.sheet(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun Program.tap(view: View) {
        // A disabled view fails here with the screen's texts, instead of performClick running its
        // listener anyway.
        check(view.isEnabled) { "$view is disabled: ${texts()}" }
        view.performClick()
        // Settling after each click lets started screens and state updates land before the next
        // step.
        settle()
    }

    /** The sheet's list (its layout's root, which has no id). */
    private fun list(view: View): RecyclerView = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { list(g.getChildAt(it)) }.getOrNull() } }
        ?: error("no list in $view")

    /**
     * Builds an AREA waypoint in DK with the city as both of its names and empty address and
     * postal fields.
     */
    private fun place(city: String, latitude: Double, longitude: Double) =
        GeocodedWaypoint(city, city, Specificity.AREA, null, 0, Coordinates(latitude, longitude), "", "", "DK")
}
