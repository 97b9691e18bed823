package dk.talromex.screens.datetimes

import android.app.Activity
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.model.domain.LocalizedDateTime
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.main.SearchRidesharingTabViewModel
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens_mvp.datetimes.DatePickerActivity
import dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity
import dk.talromex.screens_mvp.cars.KeylessCarsScreenArgs
import dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import stubs.bluetooth.CloudBoxxStandIn
import android.widget.EditText
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerActivity
import dk.talromex.screens.users.RentalsAllActivity
import dk.talromex.screens.users.RentalsAllScreenArgs
import java.time.ZonedDateTime
import org.robolectric.shadows.ShadowChoreographer
import dk.talromex.screens.ridesharing.agent.RideAgentCreateActivity
import dk.talromex.screens.ridesharing.agent.RideAgentCreateScreenArgs
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.RentalAdArea

/**
 * The date pickers and the generic sheets as the screens that open them use them: a calendar block's
 * repeat chosen on the single-choice sheet, its end picked in the date picker and shown on the block
 * (and an end before the block's first date refused by the picker); the ride search's departure
 * picked in the date and time picker and back in the "Find a ride" tab; a ride alert's days picked in
 * the multi-date picker and back on the alert's screen; a period picked (its end first) in the date
 * interval picker narrows the user's rentals on the server; a ride reported on the edit-text sheet
 * reaches the server; a keyless car's help shown on the text sheet.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class PickerJobsTest {

    @Test
    fun aBlocksWeeklyRepeatEndsOnTheDatePickedInTheDatePicker() = Program().start().use { program ->
        val (block, date) = program.openBlock()
        val picker = program.pickRepeatEnd()
        val end = date.plusWeeks(3)
        program.pickDay(end)
        picker.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(block).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.settle()
        val shown = texts(block.window.decorView)
        val endShown = with(DateAndTimeFormattingExtensions) { end.toPresentationString(RentalAdArea.CALENDAR_ZONE, FormattingSize.MEDIUM) }
        assertTrue(shown.toString(), shown.containsAll(listOf(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly, L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate, endShown)))
    }

    @Test
    fun aRepeatEndBeforeTheBlocksFirstDateCantBePicked() = Program().start().use { program ->
        val (_, date) = program.openBlock()
        val picker = program.pickRepeatEnd()
        program.pickDay(date.minusDays(1))

        assertFalse("nothing picked, nothing to save", picker.findViewById<View>(R.id.actionButton).isEnabled)
        assertFalse(picker.isFinishing)
    }

    @Test
    fun aDepartureTimePickedForTheRideSearchComesBackToTheTab() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        program.click("Find a ride")
        repeat(3) { program.settle() }
        // What the tab's "when" cell does (the tab's destination is laid out with zero size under Robolectric).
        val tab = main.activeTabSubscreenViewModel as SearchRidesharingTabViewModel
        tab.onWhenDateTimeClicked()
        program.settle()
        val picker = checkNotNull(program.next() as? DateAndTimePickerActivity) { "\"when\" opened ${program.started}" }
        val day = LocalDate.now().plusDays(4)
        program.pickDay(day)
        // The day's time cell asks for a time; it shows the time chosen.
        assertTrue(program.texts().toString(), listOf(L10n.DateAndTimeIntervalPicker.Time.`when`, L10n.DateAndTimeIntervalPicker.TimeInterval.add).all { it in program.texts() })
        // The time sheet's choice (a Material3 modal sheet hangs the looper here once it hides).
        picker.viewModel.onTimeChanged(LocalTime.of(9, 30))
        program.settle()
        assertTrue(program.texts().toString(), program.texts().any { "9:30" in it })
        program.click(L10n.DateAndTimeIntervalPicker.save)

        shadowOf(main).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        repeat(3) { program.settle() }
        val departure = tab.stateFlow.value.contentsOrNull()?.rideSearchQuery?.minDepartureDateTime
        assertEquals(day.atTime(9, 30), departure?.toLocalizedDateTime(ZoneId.systemDefault())?.let { it.toBackendDate().atTime(it.toBackendTime()) })
    }

    @Test
    fun aPickersDefaultTimeKeepsToItsOwnTimeStep() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val zone = ZoneId.systemDefault()
        val now = LocalizedDateTime.now(timeZone = zone)
        // The ride tabs open the picker with a five-minute step.
        val picker = checkNotNull(program.open(DateAndTimePickerScreenArgs(
            dateTime = null,
            defaultTime = LocalTime.of(10, 5),
            maxDateTime = now.plusDays(365).toBackendDateTime(timeZone = zone),
            minDateTime = now.toBackendDateTime(timeZone = zone),
            payload = "",
            preferredCalendarEndDate = LocalDate.now(zone).plusMonths(1),
            preferredCalendarStartDate = LocalDate.now(zone),
            restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(dateTimeIntervals = emptyList(), timeZone = zone),
            scrollDate = null,
            timeStep = 5,
            timeZone = zone,
        )) as? DateAndTimePickerActivity) { "opened ${program.started}" }
        assertEquals(LocalTime.of(10, 5), picker.viewModel.stateFlow.value.contentsOrNull()?.defaultTime)
    }

    @Test
    fun theDaysPickedForARideAlertComeBackToItsScreen() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // What the search results' "create a ride alert" opens for a route searched without a day.
        val copenhagen = GeocodedWaypoint("Copenhagen", "Copenhagen", Specificity.AREA, null, 0, Coordinates(55.676, 12.568), "", "", "DK")
        val aarhus = GeocodedWaypoint("Aarhus", "Aarhus", Specificity.AREA, null, 0, Coordinates(56.157, 10.210), "", "", "DK")
        val draft = RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT.copy(fromWaypoint = copenhagen, toWaypoint = aarhus)
        val create = checkNotNull(program.open(RideAgentCreateScreenArgs(draft, false)) as? RideAgentCreateActivity) { "opened ${program.started}" }
        create.findViewById<View>(R.id.datesCell).performClick()
        program.settle()
        val picker = checkNotNull(program.next() as? MultiDatePickerActivity) { "the dates opened ${program.started}" }
        val days = listOf(LocalDate.now().plusDays(3), LocalDate.now().plusDays(40))
        days.forEach { program.pickDay(it) }
        picker.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        shadowOf(create).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.settle()
        assertEquals(days, create.viewModel.stateFlow.value.contentsOrNull()?.rideAgentDraft?.dates?.sorted())
    }

    @Test
    fun aPeriodPickedEndFirstNarrowsTheRentalsToThoseStartingInIt() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        val now = ZonedDateTime.now()
        program.backend.rentals.addBooking(program.backend.rentals.addAd("Fiat 500", 250), anna, now.minusDays(8), now.minusDays(6))
        program.backend.rentals.addBooking(program.backend.rentals.addAd("Volvo V60", 450), anna, now.minusDays(20), now.minusDays(18))
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        val list = checkNotNull(program.open(RentalsAllScreenArgs(title = "My rentals", filter = "renter")) as? RentalsAllActivity) { "opened ${program.started}" }
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts() && "Volvo V60" in program.texts())
        program.click("Period")
        val picker = checkNotNull(program.next() as? DateIntervalPickerActivity) { "the period opened ${program.started}" }
        // Its end tapped first: the picker orders the two days.
        program.pickDay(LocalDate.now().minusDays(3))
        program.pickDay(LocalDate.now().minusDays(12))
        picker.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(list).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.settle()
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), "Fiat 500" in shown && "Volvo V60" !in shown)
    }

    @Test
    fun aRideReportWrittenOnTheTextSheetReachesTheServer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val driver = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        val ride = program.backend.rides.addRide(driver, "Copenhagen", "Aarhus", ZonedDateTime.now().plusDays(2), seats = 3, price = 80f)
        val details = checkNotNull(program.open(RideDetailsScreenArgs(ride.id, null, null, false)) as? RideDetailsActivity) { "opened ${program.started}" }
        tap(details, L10n.ReportIssue.modalTitle)
        program.settle()
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<EditTextBottomSheet>().single()
        val shown = sheet.requireDialog().window!!.decorView
        assertTrue(texts(shown).toString(), L10n.ReportIssue.modalTitle in texts(shown))
        views(shown).filterIsInstance<EditText>().single().setText("The driver asked to be paid outside the app")
        shown.findViewById<View>(R.id.fixedButton).performClick()
        program.settle()

        // The server takes it as a ride's report (its type), not a user's or an ad's of the same id.
        assertEquals(listOf(Report.Ride(ride.id, "The driver asked to be paid outside the app")), program.backend.reports.reports().map { it.report })
        assertFalse("the sheet closes once sent", sheet.isAdded)
    }

    @Test
    fun aKeylessCarsHelpShowsOnTheTextSheet() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        program.backend.keyless.addCar(program.backend.rentalAds.addAd(program.backend.accounts().single(), "VW Up", ""), 2019, CloudBoxxStandIn("84000017DC217101", "00:17:DC:21:71:01"))
        program.open(KeylessCarsScreenArgs)
        val status = checkNotNull(program.next() as? RentalAdKeylessStatusActivity) { "opened ${program.started}" }
        tap(status, L10n.RentalAd.Keyless.Status.GetHelp.Start.title)
        program.settle()

        val sheet = status.supportFragmentManager.fragments.filterIsInstance<TextBottomSheet>().single()
        val shown = texts(sheet.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(L10n.RentalAd.Keyless.Status.GetHelp.Start.title, L10n.RentalAd.Keyless.Status.GetHelp.Start.body)))
    }

    /** An owner's ad, its calendar and the block screen of tomorrow, as the calendar's "block" opens it. */
    private fun Program.openBlock(): Pair<RentalAdEditCalendarBlockActivity, LocalDate> {
        logIn("owner@app.example", "secret-1")
        val ad = backend.rentalAds.addAd(backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // From tomorrow, the first day whose day before is in its calendar too: the picker's calendar starts at the
        // week of its first date (a Monday or a Sunday, by the locale) and shows no day of an earlier month.
        val date = generateSequence(LocalDate.now(RentalAdArea.CALENDAR_ZONE).plusDays(1)) { it.plusDays(1) }
            .first { it.dayOfMonth != 1 && it.dayOfWeek != DayOfWeek.MONDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
        open(RentalAdEditProfileScreenArgs(ad.id))
        open(RentalAdEditCalendarScreenArgs(null, ad.id, null))
        val block = checkNotNull(open(RentalAdEditCalendarBlockScreenArgs(listOf(date), ad.id)) as? RentalAdEditCalendarBlockActivity) { "opened $started" }
        return block to date
    }

    /** Repeats the block weekly and until a date, each on the choice sheet: the date picker opens. */
    private fun Program.pickRepeatEnd(): DatePickerActivity {
        val block = screen as AppCompatActivity
        click(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.frequency)
        choose(block, L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly)
        click(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.until)
        choose(block, L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate)
        return checkNotNull(next() as? DatePickerActivity) { "\"until date\" opened $started" }
    }

    /** Taps [choice] on the single-choice sheet [screen] shows. */
    private fun Program.choose(screen: AppCompatActivity, choice: String) {
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<SingleChoiceStringsBottomSheet>().last()
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == choice -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val shown = checkNotNull(find(sheet.requireDialog().window!!.decorView)) { "no \"$choice\" on the sheet: ${texts(sheet.requireDialog().window!!.decorView)}" }
        checkNotNull(generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }) { "\"$choice\" can't be tapped" }.performClick()
        settle()
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [date]'s day in the calendar of the picker in front. */
    private fun Program.pickDay(date: LocalDate) {
        val list = screen.findViewById<RecyclerView>(R.id.calendarItemsListView)
        val at = (list.adapter as CalendarItemsAdapter).items.indexOfFirst { it is CalendarItem.Day && it.date == date && it.displayedYearMonth.month == date.month }
        require(at >= 0) { "$date not in the calendar" }
        list.scrollToPosition(at)
        settle()
        checkNotNull(list.findViewHolderForAdapterPosition(at)) { "$date not laid out" }.itemView.performClick()
        settle()
    }
}
