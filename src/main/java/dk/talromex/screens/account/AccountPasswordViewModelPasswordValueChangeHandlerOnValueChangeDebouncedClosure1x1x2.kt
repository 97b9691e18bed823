/*
 * Builds contents for a settled password, validating it through the model and ending the
 * in-progress state.
 */
package dk.talromex.screens.account

internal class AccountPasswordViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(
    private val value: String,
    private val model: AccountPasswordViewModel,
) : suspend (AccountPasswordScreenContents) -> AccountPasswordScreenContents {
    override suspend fun invoke(contents: AccountPasswordScreenContents): AccountPasswordScreenContents {
        return contents.copy(
            password = value,
            passwordIsValid = model.validatePassword(value),
            passwordMatches = value == contents.passwordConfirmation,
            userInputInProgress = false,
        )
    }
}
