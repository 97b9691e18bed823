/*
 * Ignores the backend client error it receives and calls the model's load method.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.api.BackendClientError

internal class SplashViewModelShowSupportDialogClosure1x1(
    private val model: SplashViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        model.load()
    }
}
