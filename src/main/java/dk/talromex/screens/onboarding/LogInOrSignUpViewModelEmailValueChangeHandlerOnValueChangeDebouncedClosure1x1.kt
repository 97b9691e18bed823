/*
 * Suspend function object that hands the captured email string to the view model's
 * updateExistingContentsIfNeeded through two closures built from it.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

internal class LogInOrSignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: LogInOrSignUpViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Applies the debounced email value to the existing contents
        model.updateExistingContentsIfNeeded(
            LogInOrSignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            LogInOrSignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(value)
        )
    }
}
