/*
 * Runs the onboarding jobs from launch: each test starts a fresh Program, adds backend accounts
 * when it needs a known email, and calls next to open the onboarding screen that the launch
 * started. Compose screens are driven by label through Program.click and type, and
 * continueWithEmail carries a test through the email step. Outcomes are read from the shown texts,
 * from the backend's accounts and reset counts, and from which activity next builds or whether it
 * returns null. use closes the Program at the end of each test.
 */
package dk.talromex.screens.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.platform.ViewRootForTest
import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.CountryCode
import androidx.lifecycle.lifecycleScope
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.main.MainActivity
import kotlinx.coroutines.launch
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The onboarding jobs from the program's start: the launcher screen opens onboarding, "Continue
 * email" leads to the email step, which opens log-in for a known email and sign-up for a new one.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingJobsTest {

    @Test
    fun logInWithAWrongPasswordShowsTheRefusalAndStays() = Program().start().use { program ->
        program.backend.addAccount("anna@app.example", "secret-1", "Anna", "Berg", CountryCode.Denmark)
        // continueWithEmail checks that program.screen is the onboarding screen, so this next must
        // run first.
        program.next()

        // Returns whichever activity the email step started; the test then asserts what that
        // screen is.
        val logIn = program.continueWithEmail("anna@app.example")
        assertTrue("a known email opens log-in: ${program.started}", logIn is LogInActivity)
        assertTrue(program.texts().toString(), L10n.Login.email("anna@app.example") in program.texts())
        // type fills the first input field at or after the title's node.
        program.type(L10n.Login.Password.title, "not-her-password")
        program.click(L10n.Login.title)

        // The refusal text must be among the shown texts.
        assertTrue(program.texts().toString(), L10n.Login.Password.Error.incorrect in program.texts())
        // next returns null because the refused log-in started no activity since the last call.
        assertNull("a refused log-in opens no screen", program.next())
        // The log-in screen stays in front and is not finishing.
        assertTrue(program.screen is LogInActivity && !program.screen.isFinishing)
    }

    @Test
    fun signUpThenLogInOpensTheFirstLoggedInScreen() = Program().start().use { program ->
        program.next()

        val signUp = program.continueWithEmail("new@app.example")
        assertTrue("a new email opens sign-up: ${program.started}", signUp is SignUpActivity)
        program.type(L10n.Signup.FirstName.title, "Nora")
        program.type(L10n.Signup.LastName.title, "Lund")
        program.type(L10n.Signup.Password.title, "secret-2")
        program.click(L10n.Signup.cta)

        // single() also asserts that sign-up made exactly one account.
        val account = program.backend.accounts().single()
        assertEquals(listOf("new@app.example", "Nora", "Lund", "secret-2"), listOf(account.email, account.firstName, account.lastName, account.password))
        // next reverses Robolectric's newest-first list, so started holds both screens in the
        // order they were started; it opens the newest.
        program.next()
        assertEquals(
            listOf(WelcomeFlowActivity::class.java.name, "dk.talromex.screens.users.phone.VerifyPhoneNumberActivity"),
            program.started,
        )

        // Builds a new onboarding screen from the intent recorded when next first opened it, so
        // continueWithEmail's check passes again.
        program.reopen(OnboardingActivity::class.java)
        val logIn = program.continueWithEmail("new@app.example")
        assertTrue("the new account's email opens log-in: ${program.started}", logIn is LogInActivity)
        program.type(L10n.Login.Password.title, "secret-2")
        program.click(L10n.Login.title)

        // The correct password leads to the main screen.
        assertTrue("log-in opened ${program.started}", program.next() is MainActivity)
    }

    @Test
    fun signUpWithBadInputShowsTheInputErrors() = Program().start().use { program ->
        program.next()

        // The first name stays blank, and the password is 3 characters long.
        program.continueWithEmail("new@app.example")
        program.type(L10n.Signup.LastName.title, "Lund")
        program.type(L10n.Signup.Password.title, "abc")
        program.click(L10n.Signup.cta)

        // Each field's error shows under it: the texts from one field's title to the next one's.
        val shown = program.texts()
        // Slices the shown texts from one title up to the next, excluding the next; for example,
        // the first name's slice ends just before the last name's title.
        fun under(title: String, next: String) = shown.subList(shown.indexOf(title), shown.indexOf(next))
        assertTrue(shown.toString(), L10n.Signup.FirstName.Error.blank in under(L10n.Signup.FirstName.title, L10n.Signup.LastName.title))
        // The last name was typed, so no blank error may sit under it.
        assertTrue(shown.toString(), L10n.Signup.LastName.Error.blank !in under(L10n.Signup.LastName.title, L10n.Signup.Password.title))
        // The too-short error is built with "6", which the 3-character password falls short of.
        assertTrue(shown.toString(), L10n.Signup.Password.Error.tooShort("6") in shown)
        assertTrue("no account is made", program.backend.accounts().isEmpty())
        // Bad input starts no screen.
        assertNull(program.next())
    }

    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun theEmailStepOffersAutofillItsOneEmailFieldAsTheUserTypes() = Program().start().use { program ->
        program.backend.addAccount("anna@app.example", "secret-1", "Anna", "Berg", CountryCode.Denmark)
        program.next()
        program.click(L10n.Onboarding.Button.continueEmail)
        // Goes through the email step by hand instead of continueWithEmail, so the field can be
        // typed into several times.
        val emailStep = checkNotNull(program.next() as? LogInOrSignUpActivity) { "\"Continue email\" opened ${program.started}" }
        // Each edit composes the field again.
        for (typed in listOf("a", "an", "ann")) program.type(L10n.LoginOrSignup.Email.title, typed)

        // autofillTree searches the window's views for the first Compose root and reads its tree.
        val tree = checkNotNull(autofillTree(emailStep.window.decorView)) { "no Compose view" }
        // Exactly one field is offered even after three edits; the message lists its autofill
        // types.
        assertEquals(tree.children.values.map { it.autofillTypes }.toString(), 1, tree.children.size)
        // The device's autofill service fills the one field it is offered.
        tree.performAutofill(tree.children.keys.single(), "anna@app.example")
        // Lets the filled value reach the field before continuing.
        program.settle()
        program.click(L10n.Shared.`continue`)
        // The known email, filled only by autofill, must lead to log-in.
        assertTrue("the filled email opens log-in: ${program.started}", program.next() is LogInActivity)
    }

    /** The fields [view]'s Compose screen offers the device's autofill service (its Compose view's autofill tree). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun autofillTree(view: View): AutofillTree? = when (view) {
        is ViewRootForTest -> view.javaClass.getMethod("getAutofillTree").invoke(view) as AutofillTree
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { autofillTree(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aForgottenPasswordSendsTheResetLinkToTheEmail() = Program().start().use { program ->
        val anna = program.backend.addAccount("anna@app.example", "secret-1", "Anna", "Berg", CountryCode.Denmark)
        program.next()
        val logIn = program.continueWithEmail("anna@app.example") as LogInActivity
        program.click(L10n.Login.Password.forgotten)
        val forgotten = checkNotNull(program.next() as? ForgottenPasswordActivity) { "\"forgotten\" opened ${program.started}" }
        // The body names the email carried over from log-in.
        assertTrue(program.texts().toString(), L10n.ForgottenPassword.body("anna@app.example") in program.texts())
        // The HUDs the screens show (each a dialog that closes itself after a moment).
        val huds = mutableListOf<String>()
        // Both screens collect their view model's HUD flow in their lifecycleScope; only text HUDs
        // are recorded, and other states are skipped.
        for (screen in listOf(logIn, forgotten)) screen.lifecycleScope.launch {
            screen.viewModel.screenProgressHUDStateFlow.collect { (it?.progressHUDState as? ProgressHUDState.Text)?.let { huds += it.text } }
        }

        // Anna changed her e-mail on another device meanwhile: the server knows the e-mail no more.
        anna.email = "anna.berg@app.example"
        // The server no longer knows the email, so the screen shows only the unknown-error HUD.
        program.click(L10n.ForgottenPassword.cta)
        assertEquals(listOf(L10n.Error.unknown), huds)
        // A failed send leaves the screen open.
        assertFalse(forgotten.isFinishing)

        anna.email = "anna@app.example"
        program.click(L10n.ForgottenPassword.cta)
        // Exactly one reset was sent, to the restored email.
        assertEquals(1, program.backend.users.user(anna).passwordResetsSent)
        assertTrue("the sent screen closes", forgotten.isFinishing)
        // Hands the result to log-in by hand, since the two activities are built separately.
        shadowOf(logIn).receiveResult(forgotten.intent, shadowOf(forgotten).resultCode, shadowOf(forgotten).resultIntent)
        program.settle()
        // Log-in shows the sent HUD after the earlier error, in that order.
        assertEquals(listOf(L10n.Error.unknown, L10n.ForgottenPassword.Hud.resetLinkSent), huds)
    }
}
