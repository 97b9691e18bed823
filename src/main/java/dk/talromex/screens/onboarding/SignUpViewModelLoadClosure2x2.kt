/*
 * Success callback for loading sign-up data. It builds the first form contents from the backend's
 * country list and the screen arguments, marks which fields still need input, and publishes them
 * as an updated screen state.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.onboarding.SignUpScreenContents.FormInputField

internal class SignUpViewModelLoadClosure2x2(
    private val model: SignUpViewModel
) : suspend (UserSignup) -> Unit {

    override suspend fun invoke(signup: UserSignup) {
        // Preselects the first country, even when several are offered; first() throws on an empty
        // list, so the backend must return at least one country.
        val selectedCountry = signup.countries.first().key
        val email = model.args.email.orEmpty()
        val firstName = model.args.firstName.orEmpty()
        val lastName = model.args.lastName.orEmpty()
        val socialLogin = model.args.socialLogin
        // Social sign-ups don't enter a password, so one is generated for them
        val generatedPassword = if (socialLogin != null) SignUpLogic.generateRandomPassword() else ""
        // Fields listed here start flagged as needing input. For example, two countries, a valid
        // email, a blank last name and no social login give COUNTRY, LAST_NAME and PASSWORD.
        val invalidInput = listOfNotNull(
            FormInputField.COUNTRY.takeIf { signup.countries.size > 1 },
            FormInputField.EMAIL.takeIf { !SignUpLogic.isEmailValid(email) },
            FormInputField.FIRST_NAME.takeIf { firstName.isBlank() },
            FormInputField.LAST_NAME.takeIf { lastName.isBlank() },
            FormInputField.PASSWORD.takeIf { socialLogin == null },
        )
        val newState = ScreenStateWithContents.Updated(
            SignUpScreenContents(
                null,
                selectedCountry,
                email,
                null,
                invalidInput,
                firstName,
                null,
                lastName,
                null,
                generatedPassword,
                null,
                false,
                socialLogin,
                false,
                false,
                signup,
            )
        )
        model.updateState(newState)
    }
}
