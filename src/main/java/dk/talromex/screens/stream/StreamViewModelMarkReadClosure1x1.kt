/*
 * Handles a failure to mark the stream read; the screen state stays as it was.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError

internal class StreamViewModelMarkReadClosure1x1 : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // Errors are ignored
    }
}
