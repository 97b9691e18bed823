/*
 * Archive failure callback, shaped as a suspend function taking BackendClientError<Unit>.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError

internal class InboxTabViewModelOnArchiveClosure1x1 : suspend (BackendClientError<Unit>) -> Unit {
    // Archive errors are ignored.
    override suspend fun invoke(e: BackendClientError<Unit>) {
    }
}
