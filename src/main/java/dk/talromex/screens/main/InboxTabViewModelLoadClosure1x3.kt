/*
 * Load error handler: ignores the error itself and hands the view model to a follow-up
 * state-snapshot step.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError

internal class InboxTabViewModelLoadClosure1x3(private val model: InboxTabViewModel) :
    suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot(InboxTabViewModelLoadClosure1x3x1(model))
    }
}
