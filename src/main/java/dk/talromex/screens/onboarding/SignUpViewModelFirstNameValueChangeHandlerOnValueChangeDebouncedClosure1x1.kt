/*
 * Wraps one settled first name as a suspend closure that, when invoked, passes the model a check
 * and a copy of its state.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

// Stores the settled first name and clears the in-progress input flag.
internal class SignUpViewModelFirstNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        // The check is false only when the stored name already equals value and the flag is clear,
        // e.g. stored "Ann", flag false, value "Ann".
        model.updateExistingContentsIfNeeded({ value != it.firstName || it.userInputInProgress },
                                             { it.copy(firstName = value, userInputInProgress = false) })
    }
}
