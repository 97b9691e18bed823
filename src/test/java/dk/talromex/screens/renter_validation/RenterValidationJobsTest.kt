package dk.talromex.screens.renter_validation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import dk.talromex.HostTestRunner
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.appswitch.AppSwitchActivity
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterActivity
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.utils.functions.createBrandedTalroMexAppSwitchUrl
import dk.talromex.view.MainApplication
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * The renter validation: a renter the server hasn't validated who books a car is sent to the
 * validation page (a web page from the server, which talks to the app through window.android);
 * the page's close goes on to the rental details, or, aborted, to the rental search. The page's
 * MitID step leaves the app for the MitID app, which comes back through the app-switch link to
 * the app switch screen.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h400dp") // an ad's details end above their map (see RentalJobsTest)
class RenterValidationJobsTest {

    /** Logged in as a renter the server hasn't validated, "Book" on an ad's details: the starter opens the validation page. */
    private fun Program.validationFromBooking(): RenterValidationWebActivity {
        val ad = backend.rentals.addAd("Fiat 500", 250)
        logIn("anna@app.example", "secret-1")
        backend.users.user(backend.accounts().single()).renterValidated = false
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever
        open(RentalAdDetailsScreenArgs(ad.id, null, null, null, null))
        click("Book")
        assertTrue("booking opened $started", next() is RentalBookingStarterActivity)
        return checkNotNull(next() as? RenterValidationWebActivity) { "the starter opened $started" }
    }

    @Test
    fun theValidationPagesProceedGoesOnToTheRentalDetails() = Program().start().use { program ->
        val validation = program.validationFromBooking()
        val webView = webView(validation.window.decorView)!!
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.startsWith("http://${program.backend.address}/renter_validation"))

        // The renter validates on the page, whose answer tells the app to go on.
        val answer = post(page)
        perform(webView, answer.substringAfter("android.perform('").substringBefore("')"))
        program.settle()

        assertTrue(validation.isFinishing)
        assertTrue("proceed opened ${program.started}", program.next() is RentalBookingRentalDetailsActivity)
        assertTrue(program.texts().toString(), "Fiat 500" in program.texts())
        assertTrue(program.backend.users.user(program.backend.accounts().single()).renterValidated)
    }

    @Test
    fun anAbortedValidationGoesToTheRentalSearchNotTheRentalDetails() = Program().start().use { program ->
        val validation = program.validationFromBooking()
        val webView = webView(validation.window.decorView)!!

        // The page's cancel button.
        val page = get(shadowOf(webView).lastLoadedUrl)
        perform(webView, page.substringAfter("android.perform('").substringBefore("')"))
        program.settle()

        assertTrue("abort opened ${program.started}", program.next() is MainActivity)
        assertEquals(listOf(MainActivity::class.java.name), program.started)
        assertFalse(program.backend.users.user(program.backend.accounts().single()).renterValidated)
    }

    @Test
    fun theMitIdAppComesBackThroughTheAppSwitchLinkToTheValidationPage() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // As the account's renter approval opens it.
        val validation = program.open(RenterValidationWebScreenArgs(rentalId = null)) as RenterValidationWebActivity
        val webView = webView(validation.window.decorView)!!
        // A production build (here: the host picked in the internal settings): MitID is to return to the app.
        runBlocking { validation.environmentConfig.setBackendHost(BackendHost.Production) }
        val mitId = ComponentName("dk.mitid.app.android", "dk.mitid.app.android.AppSwitch")
        shadowOf(validation.packageManager).apply {
            addActivityIfNotPresent(mitId)
            addIntentFilterForActivity(mitId, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("https")
                addDataAuthority("appswitch.mitid.dk", null)
            })
        }

        // The page's MitID step: an intent link to the MitID app, which would return to the browser.
        val mitIdLink = "intent://appswitch.mitid.dk/?state=s1%26returnUrl%3DChrome#Intent;scheme=https;package=dk.mitid.app.android;end"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(mitIdLink)))
        val toMitId = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "the MitID link started nothing" }
        assertEquals("dk.mitid.app.android", toMitId.`package`)
        val returnUrl = URLDecoder.decode(toMitId.dataString, "UTF-8").substringAfter("returnUrl=")

        // MitID opens its return link: the manifest hands it to the app switch screen, which, over
        // the validation page, closes to show it.
        val appSwitch = Robolectric.buildActivity(AppSwitchActivity::class.java, appSwitchLink(returnUrl))
        shadowOf(appSwitch.get()).setIsTaskRoot(false)
        appSwitch.setup()
        program.settle()

        assertTrue(appSwitch.get().isFinishing)
        assertNull("the app switch started ${program.started}", program.next())
        assertFalse(validation.isFinishing)
    }

    @Test
    fun theAppSwitchLinkStartsTheProgramWhenNothingIsOpen() = Program().start().use { program ->
        val link = createBrandedTalroMexAppSwitchUrl((RuntimeEnvironment.getApplication() as MainApplication).environmentConfig).toString()

        // As the task's root (the program was closed while MitID ran) the app switch screen starts the splash screen.
        val appSwitch = Robolectric.buildActivity(AppSwitchActivity::class.java, appSwitchLink(link)).setup()
        program.settle()

        assertFalse(appSwitch.get().isFinishing)
        val next = program.next()
        appSwitch.pause().stop().destroy()
        assertTrue("the app switch started ${program.started}", next is SplashActivity)
    }

    /** The VIEW intent of [url] as a browsable link, with the screen the manifest resolves it to (the app switch screen). */
    private fun appSwitchLink(url: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(url, AppSwitchActivity::class.java.name, resolved?.activityInfo?.name)
        return link.setClassName(resolved!!.activityInfo.packageName, resolved.activityInfo.name)
    }

    /** What the page does: calls window.android.perform(json), on the web view's own thread (not the main one). */
    private fun perform(webView: WebView, json: String) {
        val bridge = checkNotNull(shadowOf(webView).getJavascriptInterface("android")) { "no window.android" }
        thread { bridge.javaClass.getMethod("perform", String::class.java).apply { isAccessible = true }.invoke(bridge, json) }.join()
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun get(url: String): String = URL(url).openStream().use { it.readBytes().decodeToString() }

    private fun post(url: String): String = (URL(url).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { }
        inputStream.use { it.readBytes().decodeToString() }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
