package dk.talromex.screens.users

import dk.talromex.HostTestRunner
import dk.talromex.screens.account.AccountActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.users.profile.ProfileActivity
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The user's own screens other than the account: the profile and the phone number.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserJobsTest {

    @Test
    fun theProfileOpensFromTheAccountAndShowsTheUserFromTheServer() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        program.backend.users.user(program.backend.accounts().single()).about = "Drives a blue van"
        assertTrue("opened ${program.started}", program.open(AccountScreenArgs) is AccountActivity)

        program.click("Anna Berg")

        assertTrue("the header opened ${program.started}", program.next() is ProfileActivity)
        val shown = program.texts()
        assertTrue(shown.toString(), "Anna Berg" in shown)
        assertTrue(shown.toString(), "Drives a blue van" in shown)
    }

    @Test
    fun aNumberAndTheCodeSentToItVerifyThePhone() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())

        assertTrue("opened ${program.started}", program.open(VerifyPhoneNumberScreenArgs("To book a car")) is VerifyPhoneNumberActivity)
        program.type("+45", "20304050")
        program.click(L10n.PhoneNumber.actionTitle)

        assertTrue("the number step opened ${program.started}", program.next() is VerifyPhoneConfirmationActivity)
        program.type(L10n.PhoneNumberVerification.Input.title, anna.sentCode!!)
        program.click(L10n.PhoneNumberVerification.actionTitle)

        assertEquals("+45" to "20304050", anna.mobile)
        assertTrue("the verified screen closes", program.screen.isFinishing)
    }

    @Test
    fun aNumberTheServerRefusesGetsNoCodeAndCantProceed() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        program.open(VerifyPhoneNumberScreenArgs("To book a car"))

        program.type("+45", "2030")
        program.click(L10n.PhoneNumber.actionTitle)

        assertNull("a refused number opens no code step", program.next())
        assertNull(anna.sentCode)
        assertFalse("the step can't be sent again", program.canTap(L10n.PhoneNumber.actionTitle))
    }

    @Test
    fun aWrongCodeShowsTheErrorAndVerifiesNothing() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.users.user(program.backend.accounts().single())
        program.open(VerifyPhoneNumberScreenArgs("To book a car"))
        program.type("+45", "20304050")
        program.click(L10n.PhoneNumber.actionTitle)
        program.next()

        program.type(L10n.PhoneNumberVerification.Input.title, if (anna.sentCode == "111111") "222222" else "111111")
        program.click(L10n.PhoneNumberVerification.actionTitle)

        assertTrue(program.texts().toString(), L10n.PhoneNumberVerification.error in program.texts())
        assertNull(anna.mobile)
        assertTrue(program.screen is VerifyPhoneConfirmationActivity && !program.screen.isFinishing)
    }
}
