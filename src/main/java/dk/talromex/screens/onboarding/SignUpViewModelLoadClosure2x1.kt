/*
 * Failure callback for loading sign-up data: it ignores the error's details and applies the shared
 * load-failure update to a snapshot of the state.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError

internal class SignUpViewModelLoadClosure2x1(
    private val model: SignUpViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot { state ->
            model.loadFailureStateUpdate(state)
        }
    }
}
