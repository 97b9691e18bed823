/*
 * Runs as a suspend function on a coroutine scope and asks the sign-up view model to update its
 * existing screen contents, passing two helper objects built from the same password value.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

class SignUpViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1 constructor(
    private val model: SignUpViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; the view model decides from these two objects whether
        // the contents change.
        model.updateExistingContentsIfNeeded(
            SignUpViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1x1(value),
            SignUpViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1x2(value),
        )
    }
}
