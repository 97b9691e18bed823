/*
 * Wraps one settled last name as a suspend closure that, when invoked, passes the model a check
 * and a copy of its state.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

// Stores the settled last name and clears the in-progress input flag.
internal class SignUpViewModelLastNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(updateScope: CoroutineScope) {
        // The check is true if the name differs or input is still flagged, e.g. stored "Lund",
        // flag true, value "Lund" still yields true.
        model.updateExistingContentsIfNeeded({ value != it.lastName || it.userInputInProgress },
                                             { it.copy(lastName = value, userInputInProgress = false) })
    }
}
