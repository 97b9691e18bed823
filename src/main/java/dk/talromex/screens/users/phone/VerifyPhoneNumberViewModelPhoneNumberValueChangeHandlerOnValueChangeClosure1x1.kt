package dk.talromex.screens.users.phone

import kotlinx.coroutines.CoroutineScope

/**
 * Runs on every keystroke, before the debounced handler fires.
 */
internal class VerifyPhoneNumberViewModelPhoneNumberValueChangeHandlerOnValueChangeClosure1x1(
    private val model: VerifyPhoneNumberViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Once input has started, an unchanged value skips the update, so repeated identical events
     * leave the error untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            // Update when the number differs or input has not started yet
            { contents -> value != contents.userVerifyPhone.mobile || !contents.userInputInProgress },
            // Marks input as in progress and clears any previous error
            { contents ->
                contents.copy(
                    phoneNumberError = null,
                    userInputInProgress = true,
                    userVerifyPhone = contents.userVerifyPhone.copy(mobile = value),
                )
            },
        )
    }
}
