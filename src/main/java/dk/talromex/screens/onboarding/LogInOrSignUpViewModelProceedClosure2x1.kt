/*
 * Failure handler for a backend call that emits the view model's unknown-error message and then
 * publishes the current contents again as an Updated state.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class LogInOrSignUpViewModelProceedClosure2x1(
    private val model: LogInOrSignUpViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(failure: BackendClientError<Unit>) {
        model.withStateSnapshotRequireContents { contentsState: ScreenState.ScreenStateWithContents<LogInOrSignUpScreenContents> ->
            model.emitMessageErrorUnknown()
            // The contents are passed through unchanged, so the entered email is kept.
            model.updateState(ScreenState.ScreenStateWithContents.Updated(contentsState.contents))
        }
    }
}
