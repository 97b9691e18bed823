package dk.talromex.screens.rental_ad

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.HostTestRunner
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.utils.L10n
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.RentalAdArea

/**
 * An owner's settings of a rental ad: a date blocked in the ad's calendar (from the ad's edit
 * screen, through the calendar's sheet of translated actions) is saved and listed on the date as
 * blocked; a date blocked already is refused by the server; instant
 * booking switched on with a booking notice is saved and shown.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalAdSettingsJobsTest {

    @Test
    fun aDateBlockedInTheCalendarIsSavedAndShownOnTheDate() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        val date = LocalDate.now(RentalAdArea.CALENDAR_ZONE).plusDays(1)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Calendar")
        val calendar = program.next()
        assertTrue("opened ${program.started}", calendar is RentalAdEditCalendarActivity)
        // The top bar: the car's name, the calendar's subtitle and the action to today.
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("Volvo V70", "DKK, ${RentalAdArea.CALENDAR_ZONE.id}", L10n.RentalAd.OwnerCalendar.Actions.today)))
        program.click(date.dayOfMonth.toString())
        program.click(L10n.RentalAd.OwnerCalendar.Actions.editSingleDate)
        // The sheet offers each action by its translated label.
        val actions = with(L10n.RentalAd.OwnerCalendar.Actions) { listOf(block, free, editPrice) }
        assertTrue(windowTexts().toString(), windowTexts().containsAll(actions) && "BLOCK" !in windowTexts())
        program.clickInAnyWindow(L10n.RentalAd.OwnerCalendar.Actions.block)
        val block = program.next()
        assertTrue("opened ${program.started}", block is RentalAdEditCalendarBlockActivity)
        program.click(L10n.Shared.save)

        val saved = program.backend.rentalAds.blocks(ad).single()
        assertEquals(date, saved.date)
        assertNull("all day", saved.start)
        assertTrue("the block's screen closes", block!!.isFinishing)
        shadowOf(calendar).receiveResult(block.intent, shadowOf(block).resultCode, shadowOf(block).resultIntent)
        program.settle()
        program.clickInAnyWindow(date.dayOfMonth.toString())
        val shown = texts(calendar!!.window.decorView)
        assertTrue(shown.toString(), L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked in shown && shown.any { "00:00" in it && "24:00" in it })
    }

    @Test
    fun aDateBlockedAlreadyIsRefusedAndTheBlockScreenStaysOpen() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        val date = LocalDate.now(RentalAdArea.CALENDAR_ZONE).plusDays(2)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.open(RentalAdEditCalendarScreenArgs(null, ad.id, null))
        program.open(RentalAdEditCalendarBlockScreenArgs(listOf(date), ad.id))
        program.click(L10n.Shared.save)
        program.reopen(RentalAdEditCalendarBlockActivity::class.java)
        program.click(L10n.Shared.save)

        assertEquals(1, program.backend.rentalAds.blocks(ad).size)
        val shown = windowTexts()
        assertTrue(shown.toString(), L10n.Error.unknown in shown)
        assertFalse("the screen stays open", program.screen.isFinishing)
    }

    @Test
    fun instantBookingSwitchedOnWithANoticeIsSavedAndShown() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        assertTrue("opened ${program.started}", program.open(RentalAdEditInstantBookingScreenArgs(ad.id)) is RentalAdEditInstantBookingActivity)
        program.relayout()
        program.click("Book instantly")
        program.click("1 hour")
        program.clickInAnyWindow("1 day")
        program.click(L10n.Shared.save)

        // The saved message shows for its time, then the screen closes.
        program.settle()

        val saved = program.backend.rentalAds.instantBooking(ad)
        assertTrue("instant booking is on", saved.enabled)
        assertEquals(24L, saved.notice)
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdEditInstantBookingActivity::class.java)
        program.relayout()
        assertTrue(program.texts().toString(), "1 day" in program.texts())
    }

    /**
     * Lays the screen in front out anew. On this host the instant booking screen keeps the layout of
     * its empty scaffold when its contents come (its list gets no size, so it shows no rows, and its
     * later changes aren't measured either) until its window is measured anew at another size.
     */
    private fun Program.relayout() {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val root = screen.window.decorView
        // Measured once at another size, so that no measurement is kept.
        for ((width, height) in listOf(root.width - 1 to root.height - 1, root.width to root.height)) {
            all(root).forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        }
        root.layout(0, 0, root.width, root.height)
        settle()
    }

    /** What all windows of the program show (a message has its own). */
    private fun windowTexts() = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.flatMap { texts(global.getRootView(it)) } }

    /** Taps the control that shows [label] in any window of the program (a modal bottom sheet has its own). */
    private fun Program.clickInAnyWindow(label: String) {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        val windows = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }
        val nodes = windows.flatMap { roots(it) }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
        val node = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label }
            ?: error("no \"$label\" in any window: ${windows.flatMap { texts(it) }}")
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
