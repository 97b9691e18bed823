/*
 * Drives the owner's ad edit screens end to end on the host. Each test starts a Program, logs in,
 * seeds an ad (and sometimes damages or equipment) through program.backend, opens the edit
 * overview and then the screen under test, acts on it, and checks both the backend's records and
 * what the screens show. Compose screens are reached through their semantics trees, collected from
 * the Compose roots inside each window's views. View-based screens and sheets are reached through
 * findViewById or a text search over views. A finished child screen's result is handed to its
 * caller with receiveResult, and settle() runs before checks that depend on started work.
 */
package dk.talromex.screens.rental_ad

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.utils.L10n
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.RentalAdArea

/**
 * More of an owner's edits of a rental ad: a day's own price set in the ad's calendar (and one out of the server's
 * bounds refused); extra equipment offered at a price of its own; dynamic pricing switched off
 * through its sheet and the period pricing examples' sheet; a damage's picture opened full screen and deleted; the
 * recommendations for what an ad lacks, each opening its screen; a booking rule switched on; a damage whose delete
 * fails kept on its screen.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A tall screen, on which the lists (lazy: they hold the rows that show) show all their rows.
@Config(qualifiers = "w411dp-h2400dp")
class RentalAdEditMoreJobsTest {

    /**
     * The calendar's day cell is found by its day-of-month text. The edit-price action is searched
     * for in every window, not only the screen in front.
     */
    @Test
    fun aDaysOwnPriceSetInTheCalendarIsSavedAndShown() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // The date is taken in the calendar's zone, so "tomorrow" is the same day the backend
        // uses, whatever the host's zone is.
        val date = LocalDate.now(RentalAdArea.CALENDAR_ZONE).plusDays(1)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Calendar")
        assertTrue("opened ${program.started}", program.next() is RentalAdEditCalendarActivity)
        program.click(date.dayOfMonth.toString())
        program.click(L10n.RentalAd.OwnerCalendar.Actions.editSingleDate)
        program.clickInAnyWindow(L10n.RentalAd.OwnerCalendar.Actions.editPrice)
        val price = program.next()
        assertTrue("opened ${program.started}", price is RentalAdEditCalendarDailyPriceActivity)
        program.type("Price of the day", "650")
        program.click(L10n.Shared.save)

        // The backend keys day prices by date, so exactly one entry is expected: the picked date
        // mapped to 650.
        assertEquals(mapOf(date to 650), program.backend.rentalAds.dayPrices(ad))
        assertTrue("the saved screen closes", price!!.isFinishing)
        // The reopened calendar reloads from the backend, so the saved price shows as "650 kr".
        program.reopen(RentalAdEditCalendarActivity::class.java)
        assertTrue(program.texts().toString(), "650 kr" in program.texts())
    }

    @Test
    fun aDaysPriceOutOfTheServersBoundsShowsItsAlertAndIsNotSaved() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // Two consecutive dates, three and four days ahead. The price field's label counts the
        // dates, hence "Price of 2 days".
        val dates = LocalDate.now(RentalAdArea.CALENDAR_ZONE).plusDays(3).let { listOf(it, it.plusDays(1)) }

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        // The calendar and the price screen are opened by their args, stacked on the overview as
        // navigation would stack them.
        program.open(RentalAdEditCalendarScreenArgs(null, ad.id, null))
        program.open(RentalAdEditCalendarDailyPriceScreenArgs(ad.id, dates))
        // 20 is outside the day-price bounds the backend checks, so the save is answered with
        // RentalAdArea.DAY_PRICE_OUT_OF_RANGE.
        program.type("Price of 2 days", "20")
        program.click(L10n.Shared.save)

        assertTrue(program.texts().toString(), RentalAdArea.DAY_PRICE_OUT_OF_RANGE in program.texts())
        assertFalse("the screen stays open", program.screen.isFinishing)
        // Neither date gets a price when the save is refused.
        assertTrue(program.backend.rentalAds.dayPrices(ad).isEmpty())
    }

    @Test
    fun extraEquipmentOfferedAtAPriceOfItsOwnIsSavedAndListed() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // The edit screen shows its price options formatted by CurrencyUtils, so formatting this
        // 75 DKK gives the exact text to tap.
        val price = Money(Money.Amount.fromIntValue(75), "DKK")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        // No screen of this version navigates to the extra equipment screen: it is opened as its route does.
        val equipment = program.open(RentalAdEditExtraEquipmentScreenArgs(ad.id))
        assertTrue("opened ${program.started}", equipment is RentalAdEditExtraEquipmentActivity)
        // Save stays disabled until something changes.
        assertFalse("nothing changed yet to save", program.canTap(L10n.Shared.save))
        tap(equipment!!, "Child seat")
        // Settling lets the tap start the edit screen before next() looks for it.
        program.settle()
        val edit = program.next()
        assertTrue("opened ${program.started}", edit is RentalAdEditExtraEquipmentEditEquipmentActivity)
        tap(edit!!, CurrencyUtils.format(price))
        program.settle()
        // The action button confirms the equipment's edit, and the edit screen finishes with a
        // result.
        edit.findViewById<View>(R.id.actionButton).performClick()
        program.settle()
        assertTrue("the equipment's screen closes", edit.isFinishing)
        // The result is handed to the equipment screen by hand, using the edit screen's intent,
        // result code and data. Without it, the list would not show the change, and Save would
        // have nothing to send.
        shadowOf(equipment).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        program.settle()
        // Save is looked up in the equipment activity's own semantics tree. It is matched by its
        // exact joined text.
        program.tapNode(nodes(equipment).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == L10n.Shared.save })

        // Equipment is keyed by id. getValue throws if "child_seat" is missing.
        val seat = program.backend.rentalAds.equipment(ad).getValue("child_seat")
        assertTrue("offered", seat.enabled)
        // The price is stored as the whole amount, 75.
        assertEquals(75, seat.price)
        assertTrue("the saved screen closes", equipment.isFinishing)
    }

    @Test
    fun theRecommendationsForAnAdShowWhatItLacksAndOpenTheirScreen() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // The child seat is marked as offered beforehand, so its recommendation should not appear.
        program.backend.rentalAds.equipment(ad).getValue("child_seat").enabled = true

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        // No screen of this version navigates to the recommendations: they are opened as their route does.
        assertTrue("opened ${program.started}", program.open(RentalAdEditRecommendationsScreenArgs(ad.id)) is RentalAdEditRecommendationsActivity)
        // The ad as seeded lacks delivery, so the delivery recommendation is listed.
        assertTrue(program.texts().toString(), RentalAdArea.RECOMMEND_DELIVERY in program.texts())
        // The important information's description shows under its title.
        assertTrue(program.texts().toString(), "Good to know before renting out." in program.texts())
        assertFalse("extra equipment is offered already", "Offer extra equipment" in program.texts())
        // Each recommendation opens its own edit screen. For delivery, that is the delivery radius
        // screen.
        program.click(RentalAdArea.RECOMMEND_DELIVERY)

        assertTrue("opened ${program.started}", program.next() is RentalAdEditDeliveryRadiusActivity)
    }

    @Test
    fun aBookingRuleSwitchedOnIsSavedAndShown() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        assertTrue("opened ${program.started}", program.open(RentalAdEditBookingSettingsScreenArgs(ad.id)) is RentalAdEditBookingSettingsActivity)
        // switchOf finds the switch that follows the title, and tapNode climbs to the nearest node
        // with a click action.
        program.tapNode(program.switchOf("Pets allowed"))
        program.click(L10n.Shared.save)
        program.settle()

        assertEquals(true, ad.rules["pets_allowed"])
        // Switching on a rule must not affect whether the ad is active.
        assertTrue("the ad stays active", ad.active)
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdEditBookingSettingsActivity::class.java)
        // The reopened screen reads the saved rule back, so the switch shows On.
        assertEquals(ToggleableState.On, program.switchOf("Pets allowed").config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun dynamicPricingSwitchedOffThroughItsSheetIsSaved() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.open(RentalAdEditPricingScreenArgs(ad.id))
        // Tapping the toggle opens a sheet rather than switching pricing off.
        tap(program.screen, "Use dynamic pricing")
        program.settle()
        // The tap alone saves nothing.
        assertTrue("not off before the sheet's button", ad.dynamicPricing)
        // The sheet's button is a View in its own window, so all windows' view trees are searched
        // for its exact text.
        tapInAnyWindow(L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.button)
        program.settle()
        // The screen's action button saves the pricing.
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        assertFalse("dynamic pricing is off", ad.dynamicPricing)
        assertTrue("the saved screen closes", program.screen.isFinishing)
    }

    @Test
    fun thePeriodPricingExamplesSheetShowsTheServersExamples() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.open(RentalAdEditPricingScreenArgs(ad.id))
        // The question-mark icon inside the period pricing section's title opens the examples
        // sheet.
        program.screen.findViewById<View>(R.id.periodPricingSectionTitle).findViewById<View>(R.id.questionMarkIconLayout).performClick()
        program.settle()

        // The sheet sits in its own window, so texts are gathered from every window.
        val shown = windowTexts()
        // The one-week example is seven times the daily price. For example, a daily price of 500
        // must show "3500 kr".
        assertTrue(shown.toString(), "1 week" in shown && "${ad.dailyPrice.amount.intValue * 7} kr" in shown)
    }

    @Test
    fun aDamagesPictureOpenedFullScreenIsDeleted() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // toList takes a snapshot before the delete, so first and second still name the original
        // two pictures. The destructuring needs at least two pictures.
        val damage = program.backend.rentalAds.addDamage(ad, "Scratch on the rear bumper", pictures = 2)
        val (first, second) = damage.pictures.toList()

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Damages")
        // next() moves to the damages list screen.
        program.next()
        program.click("Scratch on the rear bumper")
        val screen = program.next()
        assertTrue("opened ${program.started}", screen is RentalAdDamageActivity)
        // A picture cell's text starts with the damageAdded label. Formatting that label with an
        // empty argument and trimming it leaves a prefix that matches whatever date follows.
        program.clickFirst { it.startsWith(L10n.RentalCar.DamagesList.damageAdded("").trim()) }
        val picture = program.next()
        assertTrue("opened ${program.started}", picture is FullScreenRentalAdDamagePictureActivity)
        // The delete icon has no text, so it is found by its content description.
        program.clickDescribed(L10n.Shared.delete)
        assertTrue("the picture's screen closes", picture!!.isFinishing)
        // The damage screen receives the picture screen's result by hand before the pictures are
        // checked.
        shadowOf(screen).receiveResult(picture.intent, shadowOf(picture).resultCode, shadowOf(picture).resultIntent)
        program.settle()

        // Only the second picture remains, in a one-element list.
        assertEquals(listOf(second), damage.pictures)
        assertFalse(first in damage.pictures)
    }

    @Test
    fun aDamageWhoseDeleteFailsStaysOnItsScreenReadyAgain() = Program().start().use { program ->
        val main = program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        val damage = program.backend.rentalAds.addDamage(ad, "Scratch on the rear bumper", pictures = 1)
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        // Nothing navigates to the view form of a damage's screen: it is started as its entry point is.
        main.startActivity(Intent(main, dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageActivity::class.java)
            .putExtra("EXTRA_ARGS", DEFAULT_OBJECT_MAPPER.writeValueAsString(RentalAdDamageScreenArgs(ad.id, damage.id, RentalAdDamageScreenArgs.Mode.EDIT))))
        // This activity shares its simple name with the imported RentalAdDamageActivity, hence the
        // full name. The safe cast fails with the started list if another screen opened.
        val screen = checkNotNull(program.next() as? dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageActivity) { "opened ${program.started}" }
        // With the backend closed, the delete request fails.
        program.backend.close()
        // The delete cell asks for confirmation in an AlertDialog, confirmed below with its
        // positive button.
        screen.findViewById<View>(R.id.deleteRentalAdDamageButtonCell).performClick()
        program.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        program.settle()

        assertFalse("the screen stays", screen.isFinishing)
        // After the failure, the spinner is hidden again, so the screen is ready for another try.
        assertFalse("the spinner goes", screen.findViewById<View>(R.id.spinnerView).isShown)
        // The damage is still in the ad's damages.
        assertTrue("the damage is kept", damage in ad.damages)
    }

    /**
     * Returns the root view of every window WindowManagerGlobal tracks: the screen's window plus
     * those of dialogs and sheets.
     */
    private fun windows() = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }

    /** What all windows of the program show (a sheet has its own). */
    private fun windowTexts() = windows().flatMap { texts(it) }

    /**
     * Searches a view tree depth first for Compose roots. It does not look inside a root it finds,
     * because that root's semantics already cover its content. A tree can hold several roots.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the node and its descendants in preorder, with each parent before its children.
     * switchOf depends on this order.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * The unmerged tree keeps each text as its own node, rather than merged into its clickable
     * parent.
     */
    private fun nodes(screen: android.app.Activity) = roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun Program.nodes() = nodes(screen)

    private fun Program.tapNode(node: SemanticsNode) {
        // Starts at the node itself and climbs its parents to the first node with OnClick, then
        // invokes that node's action. first throws if no node on the way up is clickable.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the control that shows [label] in any window of the program, whatever its case (a modal bottom sheet has its own). */
    private fun Program.clickInAnyWindow(label: String) {
        // Every window's Compose roots are searched. The joined text is compared ignoring case,
        // and the error lists what the windows show.
        val node = windows().flatMap { roots(it) }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text }.equals(label, ignoreCase = true) }
            ?: error("no \"$label\" in any window: ${windowTexts()}")
        tapNode(node)
    }

    /** Taps the first control of the screen in front whose text matches [predicate]. */
    private fun Program.clickFirst(predicate: (String) -> Boolean) =
        tapNode(nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text }?.let(predicate) == true } ?: error("none on ${texts()}"))

    /** The switch that follows the title [title] on the screen in front. */
    private fun Program.switchOf(title: String): SemanticsNode = nodes().let { all ->
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == title }
        // If the title is missing, the check fails and lists the screen's texts.
        check(at >= 0) { "no \"$title\" on ${texts()}" }
        // drop(at) keeps the title and everything after it in preorder. The first toggleable node
        // there is taken, so a switch placed before its title would not be found.
        all.drop(at).first { SemanticsProperties.ToggleableState in it.config }
    }

    /** Taps the icon of the screen in front that is described as [description]. */
    private fun Program.clickDescribed(description: String) =
        tapNode(nodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ?: error("no \"$description\" on ${texts()}"))

    /** Taps the view that shows [text] in any window of the program (a view sheet has its own). */
    private fun tapInAnyWindow(text: String) {
        // Depth-first search for a shown TextView whose text equals the target exactly. isShown
        // skips hidden views, such as a sheet's collapsed content.
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The first window holding the text wins.
        val shown = checkNotNull(windows().firstNotNullOfOrNull { find(it) }) { "no \"$text\" in any window: ${windowTexts()}" }
        // The text view itself may not be clickable, so the search climbs its parents to the first
        // one with a click listener and performs the click there.
        checkNotNull(generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }) { "\"$text\" can't be tapped" }.performClick()
    }
}
