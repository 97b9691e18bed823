/*
 * Tests the user's information screens under Robolectric against the stub backend in
 * program.backend. Each test logs in, opens a screen through its args or its entry intent, and
 * acts on it. Some actions go through Compose semantics actions found in every window, since
 * bottom sheets are separate windows, and others go through plain views. The test then checks the
 * backend's state, the screens opened after next(), or the shown texts. Frames are paused before
 * each test so that settle() alone moves the UI clock.
 */
package dk.talromex.screens.users

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.account.AboutActivity
import dk.talromex.screens.account.AboutScreenArgs
import dk.talromex.screens.account.AccountEditActivity
import dk.talromex.screens.account.AccountEditScreenArgs
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.howitworks.HowItWorksActivity
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.screens.users.profile.ProfileActivity
import dk.talromex.screens.users.ratings.UserRatingsActivity
import dk.talromex.screens.users.ratings.UserRatingsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyActivity
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.utils.L10n
import java.time.ZonedDateTime
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * The user's information screens: the account's settings (closing the account), the about page and
 * the web view its cells open, a user's ratings, the newsletter consent flow, how renting a car
 * works, and an ad's activity log.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserInfoJobsTest {

    /** Frames follow the clock that settle() advances: a sheet hiding or a page's spinner would otherwise draw frames forever in one idle. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @Test
    fun anAccountClosedWithItsEmailRepeatedIsClosedOnTheServerAndLogsOut() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // The server-side user record is taken here so its closed flag can be checked after the UI
        // acts.
        val anna = program.backend.users.user(program.backend.accounts().single())
        assertTrue("opened ${program.started}", program.open(AccountEditScreenArgs) is AccountEditActivity)

        // The close action and its confirmation sheet are searched in every window, because the
        // sheet is a separate window.
        program.clickAnywhere(L10n.Account.close)
        // The email with a trailing space does not match the account's email exactly.
        program.typeAnywhere(L10n.Settings.CloseAccount.ConfirmationBottomSheet.title, "anna@app.example ")
        // canTapAnywhere is false when the confirm action's clickable node carries Disabled.
        assertFalse("a wrong repeat can't close", program.canTapAnywhere(L10n.Settings.CloseAccount.ConfirmationBottomSheet.action))
        // Typing the exact email replaces the earlier text and enables the action.
        program.typeAnywhere(L10n.Settings.CloseAccount.ConfirmationBottomSheet.title, "anna@app.example")
        program.clickAnywhere(L10n.Settings.CloseAccount.ConfirmationBottomSheet.action)

        assertTrue("closed on the server", anna.closed)
        // Closing the account restarts the app at the splash screen.
        assertTrue("opened ${program.started}", program.next() is SplashActivity)
        // Moves past the splash to whatever screen it opens next.
        program.next()
        // The screen after the splash must not be the main screen of a logged-in user.
        assertFalse("logged out: ${program.started}", program.screen is MainActivity)
    }

    @Test
    fun theAboutPagesOpenInTheWebView() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        assertTrue("opened ${program.started}", program.open(AboutScreenArgs) is AboutActivity)

        // The privacy policy cell is expected to open the in-app web view.
        program.click(L10n.About.Cell.privacyPolicy)

        assertTrue("opened ${program.started}", program.next() is SimpleTalroMexWebViewActivity)
        // The web view is found in the new screen, and Robolectric's shadow reports the last URL
        // it loaded.
        assertEquals("https://app.example/privacy", shadowOf(webView(program.screen.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun aUsersRatingsAreListedFromTheServerAndOpenTheRater() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        val carl = program.backend.addAccount("carl@app.example", "secret-3", "Carl", "Lund", CountryCode.Denmark)
        // Bo is rated by the first account (5) and by Carl (4), so his ratings list has two
        // entries.
        program.backend.users.rate(bo, program.backend.accounts().first(), 5, "Clean car, easy pickup")
        program.backend.users.rate(bo, carl, 4, "Keys were late")

        assertTrue("opened ${program.started}", program.open(UserRatingsScreenArgs(bo.id)) is UserRatingsActivity)
        // listed() relayouts the screen before reading it, because the list may first be measured
        // with no size.
        val shown = program.listed()
        // Each rater's name and comment must both appear.
        assertTrue(shown.toString(), listOf("Anna Berg", "Clean car, easy pickup", "Carl Lund", "Keys were late").all { it in shown })
        // Tapping a rating's comment is expected to open that rater's profile.
        tap(program.screen, "Keys were late")
        program.settle()

        assertTrue("opened ${program.started}", program.next() is ProfileActivity)
        // The opened profile is Carl's.
        assertTrue(program.texts().toString(), "Carl Lund" in program.texts())
    }

    @Test
    fun newsletterConsentAfterReadingThePolicyIsKeptByTheServer() = Program().start().use { program ->
        val main = program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        // No screen of this version navigates to the view-based flow: it is started as its entry point is.
        main.startActivity(Intent(main, PrivacyPolicyActivity::class.java)
            .putExtra("EXTRA_ARGS", DEFAULT_OBJECT_MAPPER.writeValueAsString(PrivacyPolicyScreenArgs(LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL_V2))))
        // The cast fails unless the started screen is the privacy policy screen.
        val policy = program.next() as PrivacyPolicyActivity

        // The description's link is followed through its click listener, because a simulated touch
        // hits no link under Robolectric.
        tapLink(policy.findViewById(R.id.descriptionTextView))
        program.settle()
        assertTrue("opened ${program.started}", program.next() is SimpleTalroMexWebViewActivity)
        assertEquals("https://app.example/privacy", shadowOf(webView(program.screen.window.decorView)).lastLoadedUrl)
        // The next button moves from the policy to the consent question.
        policy.findViewById<View>(R.id.nextButton).performClick()
        program.settle()
        assertTrue("opened ${program.started}", program.next() is NewsletterConsentActivity)
        tap(program.screen, L10n.NewsletterFlow.Consent.Actions.yes)
        program.settle()

        // Exactly one consent record must be stored on the server.
        val kept = anna.newsletterConsents.single()
        assertEquals(NewsletterConsentRequest.Source.EXISTING_USER_MODAL_V2, kept.source)
        // readAboutPrivacyPolicy is compared to true because it can be null.
        assertTrue("consent given after reading the policy", kept.consent && kept.readAboutPrivacyPolicy == true)
        // After consenting, the flow ends on the main screen.
        assertTrue("opened ${program.started}", program.next() is MainActivity)
    }

    @Test
    fun howRentingACarWorksIsShownStepByStep() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        // The ad belongs to Bo and is placed in Odense.
        val ad = program.backend.rentals.addAd("Audi A3", 400, location = "Odense", owner = bo)

        assertTrue("opened ${program.started}", program.open(HowItWorksScreenArgs(ad.id)) is HowItWorksActivity)
        // The first step names the ad's title.
        assertTrue(program.texts().toString(), "Book the Audi A3" in program.texts())
        program.click(L10n.Shared.next)
        // The second step names the owner's first name.
        assertTrue(program.texts().toString(), "Meet Bo and check the car together." in program.texts())
        program.click(L10n.Shared.next)
        // Two Next taps reach the step where Close finishes the screen.
        program.click(L10n.Shared.close)

        assertTrue("the last step closes the screen", program.screen.isFinishing)
    }

    @Test
    fun anAdsActivityLogListsWhatWasDoneToItAndRefreshes() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        val bo = program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)
        // The ad belongs to the logged-in user, so her own ad's log is shown.
        val ad = program.backend.rentalAds.addAd(anna, "VW Golf", "A tidy family car")
        // An activity by Bo dated a day ago is already there when the screen loads.
        program.backend.rentalAds.addActivity(ad, bo, "Calendar blocked", ZonedDateTime.now().minusDays(1))

        // The first argument is null, and the ad is chosen by its id.
        assertTrue("opened ${program.started}", program.open(RentalAdActivityLogScreenArgs(null, ad.id)) is RentalAdActivityLogActivity)
        // The actor's name and the action must be in the same text, which places them on one row.
        assertTrue(program.texts().toString(), program.texts().any { "Bo Holm" in it && "Calendar blocked" in it })
        // This activity is added after the screen has loaded, so it appears only after a refresh.
        program.backend.rentalAds.addActivity(ad, anna, "Price changed", ZonedDateTime.now())
        program.click("Refresh")

        assertTrue(program.texts().toString(), program.texts().any { "Anna Berg" in it && "Price changed" in it })
    }

    /**
     * Taps the link of [text]: what its movement method does with a tap on it (Robolectric's text layout puts no
     * link under a touch), its click listener handed the link's URL.
     */
    private fun tapLink(text: TextView) {
        // The cast fails if the text has no spans.
        val spanned = text.text as Spanned
        // The text must contain exactly one URL span, and its URL is the link to follow.
        val url = spanned.getSpans(0, spanned.length, URLSpan::class.java).single().url
        // Reflection reads the movement method's private listener field, which requires the view's
        // movement method to be BetterLinkMovementMethod.
        val listener = BetterLinkMovementMethod::class.java.getDeclaredField("onLinkClickListener").apply { isAccessible = true }
        (listener.get(text.movementMethod) as BetterLinkMovementMethod.OnLinkClickListener).onClick(text, url)
    }

    /** The texts of the views the screen's list shows, after one relayout at another size (Robolectric measures some lists 0x0 at first). */
    private fun Program.listed(): List<String> {
        // Flattens the view tree depth-first, listing each parent before its children.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val root = screen.window.decorView
        // Measuring first one pixel smaller and then at full size, with every view marked for
        // layout, forces a new measure instead of reusing the cached one.
        for ((width, height) in listOf(root.width - 1 to root.height - 1, root.width to root.height)) {
            all(root).forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        }
        // Lays the root out at its existing size so the freshly measured children get their
        // positions.
        root.layout(0, 0, root.width, root.height)
        settle()
        // Returns the text of every visible TextView in tree order.
        return all(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }

    /**
     * Searches depth-first. A subtree without a web view throws and is skipped by runCatching, and
     * firstNotNullOf throws when no child yields one.
     */
    private fun webView(view: View): WebView = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { webView(view.getChildAt(it)) }.getOrNull() }
        else -> error("no web view")
    }

    /** The Compose nodes of every window of the program (a modal bottom sheet has its own). */
    private fun nodes(): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        // WindowManagerGlobal names every root view of the process, so dialogs and sheets are
        // searched along with the activity.
        return WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
            .flatMap { roots(it) }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Joins the node's text parts and returns null when the node has no Text property.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun clickable(label: String): SemanticsNode {
        // Matches the first node whose whole text equals the label, and fails naming the label
        // when none does.
        val node = nodes().firstOrNull { it.text() == label } ?: error("no \"$label\" in any window")
        // Climbs from the node to the nearest ancestor, or the node itself, that has OnClick.
        // first() throws when none has it.
        return generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    }

    private fun Program.clickAnywhere(label: String) {
        // Invokes the click action directly instead of sending touch events, and then settles.
        clickable(label).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * The label counts as tappable when its clickable node lacks the Disabled property.
     */
    private fun Program.canTapAnywhere(label: String) = SemanticsProperties.Disabled !in clickable(label).config

    /** Types [value] into the first input field after the text [title], in any window. */
    private fun Program.typeAnywhere(title: String, value: String) {
        val all = nodes()
        // Search starts at the title's node in the flattened order. require fails when the title
        // is absent, and the first node accepting SetText from there on is the field.
        val field = all.drop(all.indexOfFirst { it.text() == title }.also { require(it >= 0) { "no \"$title\"" } })
            .first { SemanticsActions.SetText in it.config }
        // Sets the field's whole text through its SetText action, replacing what was there.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
