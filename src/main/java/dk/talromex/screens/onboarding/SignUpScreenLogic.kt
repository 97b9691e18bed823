package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.screens.onboarding.SignUpScreenContents.FormInputField
import dk.talromex.utils.L10n

object SignUpScreenLogic {

    /**
     * The shortest password the app accepts, as on the account password screen.
     */
    private const val MINIMUM_PASSWORD_LENGTH = 6

    /**
     * Adds an error to each shown field whose value is not accepted; fields that pass keep the
     * error they had. Contents with nothing to flag come back equal to the input.
     */
    fun withValidation(contents: SignUpScreenContents): SignUpScreenContents = with(contents) {
        fun FormInputField.isShown() = this in exposedFormInputFields
        copy(
            emailError = if (FormInputField.EMAIL.isShown() && !SignUpLogic.isEmailValid(email)) L10n.Signup.Email.Error.invalid else emailError,
            firstNameError = if (FormInputField.FIRST_NAME.isShown() && firstName.isBlank()) L10n.Signup.FirstName.Error.blank else firstNameError,
            lastNameError = if (FormInputField.LAST_NAME.isShown() && lastName.isBlank()) L10n.Signup.LastName.Error.blank else lastNameError,
            passwordError = if (FormInputField.PASSWORD.isShown() && password.length < MINIMUM_PASSWORD_LENGTH) {
                L10n.Signup.Password.Error.tooShort(MINIMUM_PASSWORD_LENGTH.toString())
            } else {
                passwordError
            },
        )
    }

    /**
     * The action button is enabled once typing has settled and the user is not created yet; the
     * fields themselves are checked by withValidation when it is tapped.
     */
    val ScreenState.ScreenStateWithContents<SignUpScreenContents>.canProceed: Boolean
        get() = !contents.userInputInProgress && !contents.userCreated
}
