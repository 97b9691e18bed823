/*
 * Covers listing a new car, changing an ad's pricing, and deactivating an ad. For the car creation
 * page, fillInCarCreationPage posts the page's form itself, reads the answer's script call, and
 * makes the same call on the web view's JavaScript bridge by reflection. That call makes the
 * creation screen open the new ad. Pricing is changed by setting the slider's step and tapping a
 * rate's increase button. Deactivation goes through the booking settings' last switch and the
 * reason screen. The reason screen's result, like the rates screen's, is passed back to its caller
 * with receiveResult.
 */
package dk.talromex.screens.rental_ad

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicActivity
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.SliderCell
import dk.talromex.view.widget.component.TextAreaCell
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.RentalAdArea

/**
 * A car owner lists a car on the server's car creation page (the web view screen) and its new ad
 * opens; changes the ad's daily price and its own season rates; and deactivates the ad
 * with a reason (a reason of its own needs a comment).
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalAdListingJobsTest {

    @Test
    fun aSecondCarListedOnTheCreationPageOpensItsNewAd() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        // The logged-in owner is the only account.
        val owner = program.backend.accounts().single()
        // The existing ad makes the car listed below the owner's second.
        program.backend.rentalAds.addAd(owner, "Volvo V70", "A roomy estate car for the family.")

        // What the cars tab's "list a car" does with the creation address the server gives it (the stand-in's user tabs hold no cars tab).
        val page = program.open(CreateRentalAdScreenArgs(program.backend.rentalAds.carCreationUrl(owner)))
        // The creation URL comes from the backend for this owner.
        assertTrue("opened ${program.started}", page is CreateRentalAdActivity)
        // The page's form and bridge call are run by hand with the car's title.
        program.fillInCarCreationPage(page!!.findViewById(R.id.webView), "Tesla Model 3")

        // The newest ad comes last in the backend's list.
        val ad = program.backend.rentalAds.ads().last()
        assertEquals("Tesla Model 3", ad.title)
        // The bridge call makes the creation screen start the new ad's overview.
        assertTrue("opened ${program.started}", program.next() is RentalAdEditProfileActivity)
        assertTrue(program.texts().toString(), "Tesla Model 3" in program.texts())
    }

    @Test
    fun aNewDailyPriceAndOwnSeasonRatesAreSavedAndShown() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // Index 6 is the price the ad is seeded with, and index 8 is two steps up. The slider is
        // set to that same index below.
        val (oldPrice, newPrice) = RentalAdArea.PRICE_OPTIONS.let { it[6] to it[8] }

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        assertTrue("opened ${program.started}", program.open(RentalAdEditPricingScreenArgs(ad.id)) is RentalAdEditPricingActivity)
        assertTrue(program.texts().toString(), CurrencyUtils.format(oldPrice) in program.texts())
        // The price slider moved two steps up (its drag, like its recommended-price button, sets the step).
        program.screen.findViewById<SliderCell>(R.id.priceSliderCell).setStepIndex(8, notifyListeners = true)
        // Settling lets the slider's listeners update the screen before saving.
        program.settle()
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        assertEquals(newPrice, ad.dailyPrice)
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdEditPricingActivity::class.java)
        val pricing = program.screen
        // The reopened pricing screen shows the new price, formatted by CurrencyUtils.
        assertTrue(program.texts().toString(), CurrencyUtils.format(newPrice) in program.texts())

        tap(pricing, "Edit percentages")
        program.settle()
        // "Edit percentages" opens the season rates editor.
        assertTrue("opened ${program.started}", program.next() is RentalAdEditPricingEditDynamicActivity)
        // One tap on the low-season weekday's increase button raises that rate by 5.
        program.screen.findViewById<View>(R.id.lowSeasonWeekday).findViewById<View>(R.id.increaseButton).performClick()
        program.settle()
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        // The ad's rates stay null until its own rates are saved. With the safe call, a null fails
        // the comparison.
        assertEquals(RentalAdArea.COUNTRY_RATES.lowWeekday + 5, ad.rates?.lowWeekday)
        assertTrue("the saved rates' screen closes", program.screen.isFinishing)
        // The pricing screen gets the rates screen's result, so it knows the rates are custom.
        shadowOf(pricing).receiveResult(program.screen.intent, shadowOf(program.screen).resultCode, shadowOf(program.screen).resultIntent)
        program.settle()
        val shown = texts(pricing.window.decorView)
        // Custom rates make the pricing screen show its alert text, formatted with the app's name.
        assertTrue(shown.toString(), L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertCustomRates.text(L10n.App.name) in shown)
    }

    @Test
    fun anAdDeactivatedWithAReasonOfItsOwnIsInactive() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        // The settings activity is kept, so the reason screen's result can be delivered to it.
        val settings = program.open(RentalAdEditBookingSettingsScreenArgs(ad.id))!!
        // The last switch is the ad's active switch. Turning it off and saving opens the reason
        // screen.
        program.toggleSwitch()
        program.click(L10n.Shared.save)
        assertTrue("opened ${program.started}", program.next() is RentalAdEditDeactivateReasonActivity)
        tap(program.screen, "Other")
        program.settle()
        val send = program.screen.findViewById<View>(R.id.actionButton)
        // Choosing "Other" disables sending until a comment is written.
        assertFalse("a reason of one's own can't be sent without a comment", send.isEnabled)
        // Setting the comment re-enables the send button.
        program.screen.findViewById<TextAreaCell>(R.id.commentCell).setText("Selling the car")
        program.settle()
        send.performClick()
        program.settle()
        assertTrue("the reason's screen closes", program.screen.isFinishing)
        // The settings screen receives the reason. It then deactivates the ad.
        shadowOf(settings).receiveResult(program.screen.intent, shadowOf(program.screen).resultCode, shadowOf(program.screen).resultIntent)
        program.settle()

        assertFalse("the ad is inactive", ad.active)
        // The deactivation is stored as the reason paired with its comment.
        assertEquals("Other" to "Selling the car", ad.deactivation)
    }

    /**
     * What a browser does with the stand-in's car creation page (this host's web view runs no page):
     * the page's form posted with the car, and the call its answer's script makes through the page's bridge.
     */
    private fun Program.fillInCarCreationPage(webView: WebView, car: String) {
        // The form is posted to the URL the web view last loaded. Its body is the car's title,
        // URL-encoded, and the answer is read as text.
        val answer = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("title=${URLEncoder.encode(car, "UTF-8")}".encodeToByteArray()) }
            inputStream.use { it.readBytes().decodeToString() }
        }
        // The regex takes the new ad's id and the multipleCars flag from the answer's script call.
        // If there is no call, checkNotNull fails and shows the answer.
        val (id, multipleCars) = checkNotNull(Regex("android\\.carCreationCompleted\\((\\d+), (true|false)\\)").find(answer)) { answer }.destructured
        // This is the object registered on the web view under the name "android".
        val bridge = shadowOf(webView).getJavascriptInterface("android")
        // Long::class.java and Boolean::class.java are the primitive long and boolean, matching
        // the bridge method's signature. isAccessible allows the call even if the method is not
        // public.
        bridge.javaClass.getDeclaredMethod("carCreationCompleted", Long::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(bridge, id.toLong(), multipleCars.toBoolean())
        // Settling lets the creation screen act on the call and start the new ad's screen.
        settle()
    }

    /** Taps the last switch of the Compose screen in front (the booking settings' active switch follows the ad's rules). */
    private fun Program.toggleSwitch() {
        // Local copies of the same root search and preorder flattening used by the other test
        // class.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        // The last toggleable node in preorder is the screen's final switch.
        val switch = roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { SemanticsProperties.ToggleableState in it.config }
        // The switch node's own OnClick is invoked. Indexing config throws if the switch has no
        // click action.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
