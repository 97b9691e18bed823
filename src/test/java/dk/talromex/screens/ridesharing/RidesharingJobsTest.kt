package dk.talromex.screens.ridesharing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dagger.hilt.internal.GeneratedComponentManager
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.main.SearchRidesharingTabViewModel
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.EditRideActivity
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.RideDraft
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingDetailsActivity
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity
import dk.talromex.utils.L10n
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet
import java.time.Duration
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.RideArea

/**
 * The ridesharing jobs from the main screen's "Find a ride" tab: a ride another user offers is
 * found by the search, opened and booked (the payment stand-in never pays: the booking stays
 * unpaid); a ride offered through the create flow is then found by the search; a driver's ride
 * edited and duplicated; a passenger's ride alert listed; a passenger's booking opened and
 * cancelled with a message to the driver, and refused once its ride has left.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RidesharingJobsTest {

    @Test
    fun aFoundRideIsBookedWithCashAndStaysUnpaid() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        val driver = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        val ride = program.backend.rides.addRide(driver, "Copenhagen", "Aarhus", ZonedDateTime.now().plusDays(2), seats = 3, price = 120f)

        program.search(main)
        assertTrue("opened ${program.started}", program.next() is RideResultsActivity)
        program.tap("Aarhus")
        assertTrue("opened ${program.started}", program.next() is RideDetailsActivity)
        assertTrue(program.texts().toString(), "Bo" in program.texts())
        program.tap(L10n.Ride.Detail.Actions.bookInstant)
        assertTrue("opened ${program.started}", program.next() is RideBookingDetailsActivity)
        val proceed = program.screen.findViewById<View>(R.id.proceedButton)
        assertTrue("the proceed button stands below the message to the driver", top(proceed) >= bottom(program.screen.findViewById(R.id.messageCell)))
        program.tap(L10n.Booking.Options.nextAction)
        assertTrue("opened ${program.started}", program.next() is RideBookingPaymentActivity)
        program.click("Cash")
        program.tap(L10n.Booking.Options.bookAction)

        assertTrue("opened ${program.started}", program.next() is RideBookingCompletionActivity)
        assertTrue(program.texts().toString(), L10n.Booking.confirmationTitle in program.texts())
        val booking = ride.bookings.single()
        assertEquals(1, booking.seats)
        assertTrue(booking.cash)
        assertFalse("a booking is never paid here", booking.paid)
    }

    @Test
    fun anOfferedRideIsCreatedAndFoundByTheSearch() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        // What the offer tab leaves in the ride draft as it opens the ride's details: the route and the departure.
        rideDraft().apply {
            geocodedWaypoints = listOf(place("Copenhagen", 55.676, 12.568), place("Odense", 55.403, 10.402))
            dateTimes = listOf(BackendDateTime(ZonedDateTime.now().plusDays(3)))
        }

        assertTrue("opened ${program.started}", program.open(OfferRideDetailsScreenArgs(createdPreviousRides = false)) is OfferRideDetailsActivity)
        program.tap(L10n.Ride.Create.Details.createRideButton)
        assertTrue("opened ${program.started}", program.next() is OfferRideCompletionActivity)
        assertTrue(program.texts().toString(), L10n.Ride.Create.Completion.title in program.texts())
        val ride = program.backend.rides.rides().single()
        assertEquals(listOf("Copenhagen", "Odense", 3), listOf(ride.from, ride.to, ride.seats))
        assertEquals("the price suggested for the route's 140 km", 70f, ride.price)

        program.tap(L10n.Ride.Create.Completion.close)
        program.reopen(MainActivity::class.java)
        program.search(program.screen as MainActivity)
        assertTrue("opened ${program.started}", program.next() is RideResultsActivity)
        assertTrue(program.texts().toString(), "Odense" in program.texts())
    }

    @Test
    fun anOfferedRideIsEditedAndItsDetailsShowTheChange() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single { it.email == "anna@app.example" }
        val ride = program.backend.rides.addRide(anna, "Copenhagen", "Aarhus", ZonedDateTime.now().plusDays(2), seats = 3, price = 120f)

        // What "Edit" does on the driver's view of the ride (its booking details screen).
        assertTrue("opened ${program.started}", program.open(EditRideScreenArgs(ride.id)) is EditRideActivity)
        program.tap(program.screen.findViewById<View>(R.id.seatsCountCell).findViewById(R.id.increaseButton))
        program.tap(L10n.Ride.Detail.save)

        assertTrue("the edit screen closes once saved", program.screen.isFinishing)
        assertEquals(4, ride.seats)
        program.reopen(MainActivity::class.java)
        assertTrue("opened ${program.started}", program.open(RideDetailsScreenArgs(ride.id, null, null, false)) is RideDetailsActivity)
        assertTrue(program.texts().toString(), "4" in program.texts())
    }

    @Test
    fun aRideIsDuplicatedOntoAnotherDay() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single { it.email == "anna@app.example" }
        program.backend.rides.addRide(anna, "Copenhagen", "Odense", ZonedDateTime.now().plusDays(2), seats = 3, price = 80f)

        // What the offer tab's "duplicate a ride" does.
        assertTrue("opened ${program.started}", program.open(DuplicateRideScreenArgs) is DuplicateRideActivity)
        program.tap("Odense")
        val details = checkNotNull(program.next() as? DuplicateRideDetailsActivity) { "the ride opened ${program.started}" }
        program.tap(R.id.dateTimesCell)
        val picker = checkNotNull(program.next() as? MultiDateSingleTimePickerActivity) { "the departure opened ${program.started}" }
        // The calendar's tap on a day and the time sheet's choice, then its "Save".
        val day = LocalDate.now().plusDays(5)
        picker.viewModel.onCalendarItemClicked(CalendarItem.Day(day, YearMonth.from(day), false, CalendarItem.Day.Style.AVAILABLE))
        picker.viewModel.onTimeChanged(LocalTime.of(9, 0))
        program.settle()
        program.click(L10n.DateAndTimeIntervalPicker.save)
        shadowOf(details).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.settle()
        program.tap(details.findViewById<View>(R.id.actionButton))

        assertTrue("opened ${program.started}", program.next() is RideDetailsActivity)
        val copy = program.backend.rides.rides().last()
        val departure = copy.departure.withZoneSameInstant(ZoneId.systemDefault())
        assertEquals(listOf("Copenhagen", "Odense", 3, 80f, day), listOf(copy.from, copy.to, copy.seats, copy.price, departure.toLocalDate()))
    }

    @Test
    fun aRideAlertMadeShowsInTheAlertsList() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single { it.email == "anna@app.example" }
        program.backend.rides.addAlert(anna, "Copenhagen", "Aalborg", LocalDate.now().plusDays(4))

        assertTrue("opened ${program.started}", program.open(RideAlertsScreenArgs) is RideAlertsActivity)
        assertTrue(program.texts().toString(), "Copenhagen - Aalborg" in program.texts())
    }

    @Test
    fun aBookingIsOpenedAndCancelledWithAMessageToTheDriver() = Program().start().use { program ->
        val booking = program.openBooking(leavingIn = Duration.ofDays(2))
        // The booking's views stand in the screen's Compose contents (texts() reads only their Compose texts).
        val shown = shownTexts(program.screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bo Holm", "Copenhagen - Aarhus")))

        program.cancel("Sorry, my plans changed")
        assertEquals(listOf(booking to "Sorry, my plans changed"), program.backend.rides.cancellations().map { it.booking to it.message })
        assertEquals("its seat is free again", 3, booking.ride.freeSeats)
        val confirmation = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        val confirmed = L10n.Ride.Detail.DeleteBooking.Confirmation
        assertTrue(confirmation.toString(), confirmation.containsAll(listOf(confirmed.title, confirmed.body, confirmed.cta)))
        program.reopen(BookingDetailActivity::class.java)
        assertFalse("a cancelled booking can't be cancelled again", L10n.BookingDetail.Actions.Cancel.booking in shownTexts(program.screen.window.decorView))
    }

    @Test
    fun aBookingWhoseRideLeftBeforeTheCancellationStaysBooked() = Program().start().use { program ->
        val booking = program.openBooking(leavingIn = Duration.ofSeconds(20))
        // The passenger confirms only after the ride has left.
        Thread.sleep(maxOf(0, Duration.between(ZonedDateTime.now(), booking.ride.departure).toMillis()) + 100)

        program.cancel("Sorry, my plans changed")
        assertEquals("the server refuses it", listOf(booking), booking.ride.bookings)
        assertTrue(program.backend.rides.cancellations().isEmpty())
        assertTrue(program.texts().toString(), L10n.Error.unknown in program.texts())
    }

    /**
     * The "Find a ride" tab's search with the tab's (empty) query. The tab's contents don't show
     * here after the tab switch (its destination is laid out empty), so this does what its
     * "Search" button does.
     */
    private fun Program.search(main: MainActivity) {
        click("Find a ride")
        repeat(3) { settle() }
        (main.activeTabSubscreenViewModel as SearchRidesharingTabViewModel).onSearchClicked()
        settle()
    }

    /**
     * Logs in as Anna, who booked a seat with cash on Bo's ride from Copenhagen to Aarhus leaving [leavingIn] from now (as
     * aFoundRideIsBookedWithCashAndStaysUnpaid books one), and opens the booking as a tap on it in the rides tab does.
     */
    private fun Program.openBooking(leavingIn: Duration): RideArea.Booking {
        logIn("anna@app.example", "secret-1")
        val anna = backend.accounts().single { it.email == "anna@app.example" }
        val driver = backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        val ride = backend.rides.addRide(driver, "Copenhagen", "Aarhus", ZonedDateTime.now().plus(leavingIn), seats = 3, price = 120f)
        val booking = RideArea.Booking(1, ride, anna, seats = 1, cash = true).also { ride.bookings += it }
        assertTrue("opened $started", open(BookingDetailScreenArgs(BookingDetailType.Booking(booking.id))) is BookingDetailActivity)
        return booking
    }

    /** Cancels the booking on the screen with [message] to the driver, through the cancel action's sheet. */
    private fun Program.cancel(message: String) {
        tap(L10n.BookingDetail.Actions.Cancel.booking)
        val sheet = (screen as BookingDetailActivity).supportFragmentManager.fragments.filterIsInstance<CancelBookingBottomSheet>().single()
        sheet.requireView().findViewById<EditText>(R.id.editText).setText(message)
        tap(sheet.requireView().findViewById<View>(R.id.fixedButton))
    }

    private fun place(city: String, latitude: Double, longitude: Double) =
        GeocodedWaypoint(city, city, Specificity.AREA, null, 0, Coordinates(latitude, longitude), "", "", "DK")

    /** The app's ride draft (its one CreateRideDraftInteractor, a singleton of its graph), which the offer tab fills in. */
    private fun rideDraft(): RideDraft {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.getDeclaredField("createRideDraftInteractorProvider").apply { isAccessible = true }.get(component)
        return (provider.javaClass.getMethod("get").invoke(provider) as CreateRideDraftInteractor).rideDraft
    }
}

/** Taps the view that shows [label] on a view screen, and lets the program settle. */
private fun Program.tap(label: String) {
    tap(screen, label)
    settle()
}

/** Taps the view [id] of the screen in front (a control that shows no text of its own). */
private fun Program.tap(id: Int) = tap(screen.findViewById<View>(id) ?: error("no view $id on ${screen::class.simpleName}: ${texts()}"))

private fun Program.tap(view: View) {
    check(view.isEnabled) { "$view is disabled: ${texts()}" }
    view.performClick()
    settle()
}

private fun shownTexts(view: View): List<String> = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

private fun bottom(view: View) = top(view) + view.height
