/*
 * Handles a backend error during relocation by showing an unknown-error message and yielding no
 * query info.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo

internal class RentalSearchResultsViewModelRelocateToNewRentalSearchQueryWaypointClosure2x1x1(
    private val model: RentalSearchResultsViewModel,
) : suspend (BackendClientError<Unit>) -> RentalAdsSearchQueryInfo? {
    override suspend fun invoke(e: BackendClientError<Unit>): RentalAdsSearchQueryInfo? {
        // The error value is not inspected, so every error shows the same message.
        model.emitMessageErrorUnknown()
        return null
    }
}
