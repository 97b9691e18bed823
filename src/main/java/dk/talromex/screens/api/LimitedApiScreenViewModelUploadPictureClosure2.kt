package dk.talromex.screens.api

import dk.talromex.backend.model.api.BackendClientError

// A failed picture upload maps to false.
class LimitedApiScreenViewModelUploadPictureClosure2 : suspend (BackendClientError<Unit>) -> Boolean {
    /**
     * The error value is ignored; every failure gives false.
     */
    override suspend fun invoke(error: BackendClientError<Unit>): Boolean = false
}
