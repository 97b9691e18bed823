/*
 * Drives the app on the host through a started Program: each test logs in, seeds the in-process
 * backend, opens a screen and checks the texts it shows or what the backend recorded. The adding
 * test follows control from the list's button into the web activity and reads the URL its WebView
 * loaded. It posts a form to that URL over HTTP and hands the returned link back through the
 * WebView's client, which finishes the screen. `webView`, `post` and `request` serve only that
 * path, and `use` closes the program after each test.
 */
package dk.talromex.screens.payment_cards

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import dk.talromex.HostTestRunner
import dk.talromex.dependencyinjection.InjectionConstants
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.utils.extensions.getOrCreateImagesDir
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * The payment cards of a logged-in user: the list from the server, and adding a card through the
 * payment provider's page (a stand-in that refuses every card).
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentCardsJobsTest {

    @Test
    fun theListShowsTheUsersCards() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // `single()` throws unless the backend holds exactly one account here, so the card is
        // seeded after logging in.
        program.backend.users.addCard(program.backend.accounts().single(), "4571000000004242")

        assertTrue("opened ${program.started}", program.open(PaymentCardsScreenArgs) is PaymentCardsActivity)

        val shown = program.texts()
        assertTrue(shown.toString(), "Payment cards" in shown)
        // The list shows only the last four digits: "4571000000004242" appears as "•••• 4242".
        assertTrue(shown.toString(), "•••• 4242" in shown)
        assertTrue(shown.toString(), "Add a new card" in shown)
    }

    @Test
    fun addingACardOpensThePaymentPageWhichRefusesIt() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // The user is fetched before the flow so its `refusedCards` and `cards` can be read after
        // the screen has finished.
        val anna = program.backend.users.user(program.backend.accounts().single())
        program.open(PaymentCardsScreenArgs)

        program.click("Add a new card")

        assertTrue("opened ${program.started}", program.next() is AddPaymentCardWebViewActivity)
        // `!!` fails the test if the activity's window holds no WebView.
        val webView = webView(program.screen.window.decorView)!!
        val page = shadowOf(webView).lastLoadedUrl
        // `lastLoadedUrl` is the last URL given to the WebView; only its prefix is checked, so
        // query parameters may follow.
        assertTrue(page, page.startsWith("http://${program.backend.address}/payment/cards/new"))

        // The user gives the page a card; the payment stand-in refuses it and links back to the app.
        val answer = post(page, "number=4571000000004242")
        assertTrue(answer, "Card refused" in answer)
        // Takes the value of the first `href` in the answer; without one, `substringAfter` returns
        // the whole answer and the cut ends at its first quote.
        val back = answer.substringAfter("href=\"").substringBefore('"')
        // `true` means the client handles the link itself rather than letting the WebView load it;
        // here that finishes the activity.
        assertTrue("the page's link back closes the screen", shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(back)))

        assertTrue(program.screen.isFinishing)
        // The screen reports RESULT_OK even though the card was refused.
        assertEquals(Activity.RESULT_OK, shadowOf(program.screen).resultCode)
        assertEquals(listOf("4571000000004242"), anna.refusedCards)
        assertTrue("a refused card is not added: ${anna.cards}", anna.cards.isEmpty())
    }

    @Test
    fun theAddCardWebScreenHasTheAppsPictureAndUploadFolders() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: the page's spinner would otherwise draw forever

        val screen = checkNotNull(program.open(AddPaymentCardWebScreenArgs()) as? AddPaymentCardWebActivity) { "opened ${program.started}" }

        // Where a photo taken for the page's file picker, and the page's uploads, are written before they are sent.
        assertEquals(Path(screen.getOrCreateImagesDir().path), screen.viewModel.picturesDirectoryPath)
        // Uploads go to a named folder under the activity's cache directory.
        assertEquals(Path(screen.cacheDir.path, InjectionConstants.DIRECTORY_PATH_NAME_UPLOADS), screen.viewModel.uploadsDirectoryPath)
    }

    /**
     * Depth-first search in child order; returns the first WebView found, or null when the tree
     * holds none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The form must already be URL-encoded. Reading `inputStream` throws on an error status, which
     * fails the test.
     */
    private fun post(url: String, form: String): String = (URL(url).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(form.encodeToByteArray()) }
        inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * A main-frame GET with a user gesture and no headers, as a tapped link reaches
     * `shouldOverrideUrlLoading`.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
