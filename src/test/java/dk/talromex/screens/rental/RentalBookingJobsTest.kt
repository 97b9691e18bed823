package dk.talromex.screens.rental

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dk.talromex.HostTestRunner
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.utils.L10n
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * A rental's options in its booking flow (an extra driver, delivery, another period, a coupon at the
 * payment, the cancellation policy's sheet), each priced by the server; and the search filter's
 * option group narrowed on its "see all" screen.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1600dp")
class RentalBookingJobsTest {

    /** An ad of 250 DKK a day booked from the main screen as its details' "Book" does: the starter hands on to the rental's details (two days). */
    private fun Program.bookFiat(): RentalBookingRentalDetailsActivity {
        val ad = backend.rentals.addAd("Fiat 500", 250)
        logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        open(RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs(CreateRentalRequest(null, null, ad.id, null, null)))
        return checkNotNull(next() as? RentalBookingRentalDetailsActivity) { "the starter opened $started" }
            .also { assertTrue(texts().toString(), "DKK 500" in texts() && "2 days" in texts()) }
    }

    /** The result [child] finished with, handed to [parent] as Android does when the child closes. */
    private fun Program.handBack(child: Activity, parent: Activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(child).resultCode)
        shadowOf(parent).receiveResult(Intent(parent, child::class.java), Activity.RESULT_OK, shadowOf(child).resultIntent)
        settle()
    }

    /**
     * Lays the screen in front out anew: on this host the see-all screen's list keeps the empty size it had
     * before its contents came until its window is measured at another size (as RentalAdSettingsJobsTest does).
     */
    private fun Program.relayout() {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val root = screen.window.decorView
        for ((width, height) in listOf(root.width - 1 to root.height - 1, root.width to root.height)) {
            all(root).forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        }
        root.layout(0, 0, root.width, root.height)
        settle()
    }

    @Test
    fun anExtraDriverAddedToTheRentalIsPricedPerDay() = Program().start().use { program ->
        val details = program.bookFiat()

        program.click("Extra driver")
        val extraDriver = checkNotNull(program.next() as? RentalBookingRentalDetailsExtraDriverActivity) { "the option opened ${program.started}" }
        program.type(L10n.Rental.Booking.ExtraDriver.Name.title, "Bo Berg")
        program.type(L10n.Rental.Booking.ExtraDriver.Age.title, "34")
        extraDriver.viewModel.onExtraDriverLicenseIssueDateChanged(LocalDate.now().minusYears(10)) // the date picker's choice
        program.settle()
        program.click(L10n.Rental.Booking.ExtraDriver.SaveAction.title)
        program.handBack(extraDriver, details)

        assertEquals("Bo Berg", program.backend.rentals.rentals().single().extraDriver)
        val shown = texts(details.window.decorView)
        assertTrue(shown.toString(), "Bo Berg" in shown && "DKK 600" in shown)
    }

    @Test
    fun deliveryPickedInTheHandoverStepAddsItsFee() = Program().start().use { program ->
        program.bookFiat()

        program.click("Pickup in Aarhus")
        assertTrue("the handover opened ${program.started}", program.next() is RentalBookingOptionsDeliveryActivity)
        program.click("Delivered to you")
        program.click("Save")

        assertTrue(program.backend.rentals.rentals().single().delivered)
        program.reopen(RentalBookingRentalDetailsActivity::class.java) // back on the details, which load again
        assertTrue(program.texts().toString(), "Delivered to you" in program.texts() && "DKK 650" in program.texts())
    }

    @Test
    fun aLaterReturnPickedInThePeriodPickerLengthensTheRental() = Program().start().use { program ->
        val details = program.bookFiat()
        val rental = program.backend.rentals.rentals().single()
        val returnDay = rental.to.toLocalDate().plusDays(1)

        details.viewModel.onReturnDateAndTimeClicked() // the return's date cell
        val picker = checkNotNull(program.next() as? RentalPeriodPickerActivity) { "the return opened ${program.started}" }
        assertTrue(program.texts().toString(), L10n.Shared.skip !in program.texts()) // skipping is the search's
        picker.viewModel.onDaySelected(returnDay) // a day of its calendar
        program.settle()
        program.click(L10n.Shared.confirm)
        program.handBack(picker, details)

        assertEquals(returnDay, rental.to.withZoneSameInstant(java.time.ZoneId.of("Europe/Copenhagen")).toLocalDate())
        assertTrue(texts(details.window.decorView).toString(), "DKK 750" in texts(details.window.decorView))
    }

    @Test
    fun aReturnBeforeThePickupIsNotKeptInThePeriodPicker() = Program().start().use { program ->
        val details = program.bookFiat() // picked up tomorrow; the server's earliest return is now
        val today = LocalDate.now(java.time.ZoneId.of("Europe/Copenhagen"))

        details.viewModel.onReturnDateAndTimeClicked() // the return's date cell
        val picker = checkNotNull(program.next() as? RentalPeriodPickerActivity) { "the return opened ${program.started}" }
        picker.viewModel.onDaySelected(today) // the day before the pickup
        program.settle()

        val contents = checkNotNull(picker.viewModel.stateFlow.value.contentsOrNull()) { "the picker shows no period" }
        assertEquals(null, contents.returnDate)
    }

    @Test
    fun aCouponTheServerHoldsLowersThePriceAndAnUnknownOneIsRefused() = Program().start().use { program ->
        program.backend.rentals.addCoupon("SUMMER", 100)
        program.bookFiat()
        program.click(L10n.Shared.next)
        val payment = checkNotNull(program.next() as? RentalBookingPaymentActivity) { "next opened ${program.started}" }

        program.click("Add coupon code")
        val coupon = checkNotNull(program.next() as? RentalBookingPaymentApplyCouponActivity) { "the link opened ${program.started}" }
        program.type(L10n.Rental.Booking.Payment.ApplyCoupon.CouponCode.title, "WINTER")
        program.click(L10n.Rental.Booking.Payment.ApplyCoupon.Submit.action)
        assertTrue(program.texts().toString(), "The coupon code WINTER is not valid" in program.texts())

        program.type(L10n.Rental.Booking.Payment.ApplyCoupon.CouponCode.title, "SUMMER")
        program.click(L10n.Rental.Booking.Payment.ApplyCoupon.Submit.action)
        program.handBack(coupon, payment)

        val shown = texts(payment.window.decorView)
        assertTrue(shown.toString(), "Coupon SUMMER" in shown && "DKK 400" in shown)
    }

    @Test
    fun thePaymentsCancellationPolicyOpensItsSheetWithTheServersFees() = Program().start().use { program ->
        program.bookFiat()
        program.click(L10n.Shared.next)
        val payment = checkNotNull(program.next() as? RentalBookingPaymentActivity) { "next opened ${program.started}" }

        program.click("Cancellation policy")

        val sheet = checkNotNull(payment.supportFragmentManager.findFragmentByTag("RENTAL_CANCELLATION_POLICY_BOTTOM_SHEET") as? DialogFragment) { "no sheet" }
        val shown = texts(sheet.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), "Within 24 hours of the pickup" in shown && "DKK 250" in shown)
    }

    @Test
    fun anOptionPickedOnTheGroupsSeeAllScreenNarrowsTheSearch() = Program().start().use { program ->
        program.backend.rentals.addAd("Fiat 500", 250, equipment = setOf("Child seat"))
        program.backend.rentals.addAd("Volvo V60", 450, equipment = setOf("Child seat", "Roof box", "Tow bar"))
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        val results = program.open(RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap())) as RentalSearchResultsActivity
        results.viewModel.onOpenRentalFilters()
        val filter = checkNotNull(program.next() as? RentalAdSearchFilterActivity) { "the filter button opened ${program.started}" }

        program.click("${L10n.Filter.seeAll} (3)") // "Tow bar" is only on the group's own screen
        val moreOptions = checkNotNull(program.next() as? RentalAdSearchFilterOptionGroupMoreOptionsActivity) { "see all opened ${program.started}" }
        program.relayout()
        tap(moreOptions, "Tow bar") // its rows are view-based checkbox cells
        program.settle()
        program.click(L10n.Shared.save)
        program.handBack(moreOptions, filter)
        // The filter's button counts the ads the server finds with the group's option.
        assertTrue(texts(filter.window.decorView).toString(), L10n.Filter.Update.titleCount("1") in texts(filter.window.decorView))
        filter.viewModel.onActionButtonClicked() // that button
        program.settle()
        program.handBack(filter, results)
        val shown = texts(results.window.decorView)
        assertTrue(shown.toString(), "Volvo V60" in shown && "Fiat 500" !in shown)
    }
}
