package dk.talromex.screens.users.phone

import kotlinx.coroutines.CoroutineScope

/**
 * Runs after input settles; pairs with the immediate handler, which sets userInputInProgress to
 * true.
 */
internal class VerifyPhoneNumberViewModelPhoneNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: VerifyPhoneNumberViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Also applies when the value is unchanged, so a debounced value equal to the typed one still
     * clears the in-progress flag.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            // Update when the number differs or input is still marked as in progress
            { contents -> value != contents.userVerifyPhone.mobile || contents.userInputInProgress },
            // Ends the in-progress state once the debounced value arrives
            { contents ->
                contents.copy(
                    userInputInProgress = false,
                    userVerifyPhone = contents.userVerifyPhone.copy(mobile = value),
                )
            },
        )
    }
}
