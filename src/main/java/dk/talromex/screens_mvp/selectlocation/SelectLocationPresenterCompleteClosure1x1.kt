/*
 * Accepts a backend client error from a call with a Unit result and discards it without acting on
 * it.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.api.BackendClientError

internal class SelectLocationPresenterCompleteClosure1x1() : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        // Errors are deliberately ignored.
    }
}
