/*
 * Applies a debounced password change to the sign-up view model, storing the new password and
 * ending the in-progress input flag in one contents update.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

class SignUpViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1 constructor(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The update runs if the password differs or input is still in progress. For example, an
        // equal password with userInputInProgress false makes no change.
        model.updateExistingContentsIfNeeded(
            { contents -> value != contents.password || contents.userInputInProgress },
            { contents -> contents.copy(password = value, userInputInProgress = false) },
        )
    }
}
