package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError

// Errors from the probe count request are ignored.
internal class RentalAdSearchFilterViewModelUpdateProbeCountClosure1x1 : suspend (BackendClientError<Unit>) -> Unit {
    /**
     * The body is empty, so a failed probe count request leaves the previously shown count in
     * place.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
    }
}
