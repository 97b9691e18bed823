/*
 * Tests the account jobs of a logged-in user end to end. Each test starts a `Program`, logs in
 * through `logIn`, then opens a screen with `open`. `open` navigates from whatever screen is in
 * front, so `logIn` must come first. The screen is then driven by visible labels through `texts`,
 * `type`, `click` and `canTap`. Results are checked in two places: the backend's stored accounts,
 * and whether `program.screen` is finishing.
 */
package dk.talromex.screens.account

import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.screens.onboarding.Program
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account jobs of a logged-in user: the account screen opened from the main screen (as its
 * avatar does) shows the user's data from the backend, and its cells open the screens their labels
 * name; the e-mail screen changes the e-mail.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {

    @Test
    fun theAccountScreenShowsTheLoggedInUser() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        // The main screen that `logIn` ends on navigates to the account screen; `open` returns the
        // next started activity, or null if none started.
        val account = program.open(AccountScreenArgs)
        assertTrue("opened ${program.started}", account is AccountActivity)
        val shown = program.texts()
        // The full name comes from the first and last names that `logIn` gives the account it
        // adds.
        assertTrue(shown.toString(), "Anna Berg" in shown)
        assertTrue(shown.toString(), L10n.Account.logoutTitle in shown)
    }

    @Test
    fun theAccountsCellsOpenTheScreensTheirLabelsSay() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        program.open(AccountScreenArgs)
        // The expected label is built from a fixed version and build string, so this check only
        // passes for that exact build.
        assertTrue(program.texts().toString(), L10n.Account.version("3.12.2 (136)") in program.texts())

        // For each label, a click must start an instance of the mapped class. `reopen` then brings
        // the account screen back to the front; without it, the next label would be searched for
        // on the screen just opened.
        mapOf(
            L10n.Account.title to AccountEditActivity::class,
            L10n.Account.paymentsTitle to AccountPayoutPaymentsActivity::class,
            L10n.Account.about to AboutActivity::class,
        ).forEach { (label, screen) ->
            program.click(label)
            assertTrue("\"$label\" opened ${program.started}", screen.isInstance(program.next()))
            program.reopen(AccountActivity::class.java)
        }
        // Help starts no activity, so `next()` can't see it; the test reads the bottom sheet from
        // the view model's state instead. A missing state gives null, and the assertion then fails
        // with "help opened null".
        program.click(L10n.Account.help)
        val sheet = (program.screen as AccountActivity).viewModel.stateFlow.value.contentsOrNull()?.bottomSheetContent
        assertTrue("help opened $sheet", sheet is AccountScreenContents.BottomSheetContent.Help)
    }

    @Test
    fun editingTheEmailSavesItOnTheServer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        val email = program.open(AccountEmailScreenArgs)
        assertTrue("opened ${program.started}", email is AccountEmailActivity)
        assertTrue(program.texts().toString(), "anna@app.example" in program.texts())
        program.type(L10n.Settings.emailTitle, "anna.berg@app.example")
        assertTrue(program.texts().toString(), L10n.Signup.Errors.invalidEmail !in program.texts())
        assertTrue("save can be tapped", program.canTap(L10n.Shared.save))
        program.click(L10n.Shared.save)

        // This is checked before `settle()` because the click alone must have reached the backend.
        // `single()` also fails if there is more than one account.
        assertEquals("anna.berg@app.example", program.backend.accounts().single().email)
        // Only after the looper settles does the screen finish.
        program.settle()
        assertTrue("the saved screen closes", program.screen.isFinishing)
    }

    @Test
    fun anInvalidEmailShowsTheErrorAndIsNotSaved() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        program.open(AccountEmailScreenArgs)
        // The typed address has no "@", so it must fail validation.
        program.type(L10n.Settings.emailTitle, "anna.app.example")

        assertTrue(program.texts().toString(), L10n.Signup.Errors.invalidEmail in program.texts())
        assertFalse("save can't be tapped", program.canTap(L10n.Shared.save))
    }

    @Test
    fun anEmailTheServerRefusesKeepsTheScreenOpenForAnotherTry() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        // A second account already holds the address typed below, so the server has a reason to
        // refuse the change.
        program.backend.addAccount("bo@app.example", "secret-2", "Bo", "Holm", CountryCode.Denmark)

        program.open(AccountEmailScreenArgs)
        program.type(L10n.Settings.emailTitle, "bo@app.example")
        program.click(L10n.Shared.save)
        program.settle()

        // There are two accounts now, so `single()` would throw; Anna's account is picked by first
        // name instead.
        assertEquals("anna@app.example", program.backend.accounts().first { it.firstName == "Anna" }.email)
        assertFalse("the screen stays open", program.screen.isFinishing)
        // The refused address stays in the field, so the user can edit it and try again.
        assertTrue(program.texts().toString(), "bo@app.example" in program.texts())
    }

    @Test
    fun changingThePasswordSavesItOnTheServer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        val password = program.open(AccountPasswordScreenArgs)
        assertTrue("opened ${program.started}", password is AccountPasswordActivity)
        program.type(L10n.Settings.newPasswordTitle, "secret-9")
        program.type(L10n.Settings.confirmPasswordTitle, "secret-9")
        assertTrue("save can be tapped", program.canTap(L10n.Shared.save))
        program.click(L10n.Shared.save)

        // The backend keeps the password exactly as typed, so it can be compared directly.
        assertEquals("secret-9", program.backend.accounts().single().password)
        program.settle()
        assertTrue("the saved screen closes", program.screen.isFinishing)
    }

    @Test
    fun aMismatchedConfirmationShowsTheErrorAndIsNotSaved() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")

        program.open(AccountPasswordScreenArgs)
        program.type(L10n.Settings.newPasswordTitle, "secret-9")
        // The confirmation differs from the new password, so the no-match status must show and
        // save must stay disabled.
        program.type(L10n.Settings.confirmPasswordTitle, "secret-8")

        assertTrue(program.texts().toString(), L10n.PasswordStatusView.statusNoMatch in program.texts())
        assertFalse("save can't be tapped", program.canTap(L10n.Shared.save))
    }
}
